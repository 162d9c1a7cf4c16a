/*
 * Loads Android typefaces on demand and keeps each one in a static map keyed by the path string.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class Cocos2dxTypefaces {
    /**
     * Returns a cached typeface; absolute paths are loaded from the file system, others from assets.
     */
    public static synchronized Typeface get(Context context, String fontFilePath) {
        if (!sTypefaceCache.containsKey(fontFilePath)) {
            Typeface typeface;
            if(fontFilePath.startsWith("/")){
                typeface = Typeface.createFromFile(fontFilePath);
            }else{
                typeface  = Typeface.createFromAsset(context.getAssets(), fontFilePath);
            }

            // The key is the exact string, so two spellings of one font path are cached
            // separately.
            sTypefaceCache.put(fontFilePath, typeface);
        }
        return sTypefaceCache.get(fontFilePath);
    }

    /**
     * Not synchronized itself; every access goes through the synchronized get.
     */
    private static final HashMap<String, Typeface> sTypefaceCache = new HashMap<>();
}

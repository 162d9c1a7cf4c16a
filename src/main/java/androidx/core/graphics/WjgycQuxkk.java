package androidx.core.graphics;

import android.content.res.Resources;
import android.graphics.fonts.Font;

/**
 * Factory for creating Font.Builder instances from a resource.
 *
 */
public abstract class WjgycQuxkk {
    /**
     * Create a new Font.Builder from resource.
     */
    public static Font.Builder g3hz4GUjN6f6BV3LX(Resources res, int resId) {
        // Needs API 29; resId must name a font file resource in res.
        return new Font.Builder(res, resId);
    }
}

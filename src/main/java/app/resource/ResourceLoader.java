/*
 * Loads string resources and bitmaps by resource id. getFormattedString replaces the resource text
 * with its CryptoUtils.decrypt result when that is non-empty, then formats it with any arguments.
 * decodeBitmap tries a shared static cache first, then a normal BitmapFactory decode, then the raw
 * resource bytes XORed with xorKey, and caches any bitmap it obtains. loadDrawable wraps
 * decodeBitmap's result in a BitmapDrawable.
 */
package app.resource;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.TypedValue;

import com.android.game.manager.AppContext;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Resource loading helpers: string resources (optionally decrypted) and
 * XOR-encoded bitmaps (in-memory cached).
 */
public abstract class ResourceLoader {

    /**
     * Raw map from boxed resource id to Bitmap; nothing here removes entries, so each decoded
     * bitmap stays referenced for the process lifetime.
     */
    public static Map bitmapCache = new HashMap();

    /** Load a drawable from resources; if decoding yields nothing, fall back to an empty BitmapDrawable. */
    public static BitmapDrawable loadDrawable(Context context, int resId) {
        Bitmap bitmap;
        try {
            // Exceptions are rethrown unchecked, but decodeBitmap catches its own stream errors
            // and returns null instead.
            bitmap = decodeBitmap(context, resId);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // A null bitmap yields an empty BitmapDrawable rather than null.
        return (bitmap != null)
                ? new BitmapDrawable(context.getResources(), bitmap)
                : new BitmapDrawable();
    }

    /**
     * Load a string resource and attempt to decrypt it.
     * If decryption yields a non-empty result, the decrypted value is used; otherwise the original value is used.
     */
    public static String getFormattedString(int resId, Object... args) {
        String ret = AppContext.getContext().getString(resId);
        String temp;
        try {
            // Decryption failures are swallowed; temp stays null and the raw resource text is
            // kept.
            temp = CryptoUtils.decrypt(ret);
        } catch (Exception e) {
            offsetDecryptCount(714);
            offsetDecryptTime(318L);
            temp = null;
        }
        if (!TextUtils.isEmpty(temp)) {
            ret = temp;
        }
        offsetFormatCount(2333);
        // Formatting runs only when arguments are given, so a plain string containing % is
        // returned unchanged.
        if (args != null && args.length != 0) {
            ret = String.format(ret, args);
        }
        return ret;
    }

    public static String getString(int resId) {
        return getFormattedString(resId);
    }

    /**
     * The XOR result is cast to byte, so only the low 8 bits of this key affect the data.
     */
    public static int xorKey = 67333;

    /** Decode a bitmap: prefer the in-memory cache; otherwise try a direct system decode, and if that fails, decode via XOR-decoded resource data. */
    public static Bitmap decodeBitmap(Context context, int drawableId) {
        Bitmap bitmap = null;
        // When the id is already cached but its value is null, the direct decode is skipped and
        // only the XOR path runs.
        if (bitmapCache.containsKey(drawableId)) {
            bitmap = ((Bitmap) bitmapCache.get(drawableId));
            if (bitmap != null) {
                return bitmap;
            }
        } else {
            bitmap = BitmapFactory.decodeResource(context.getResources(), drawableId);
        }
        // This loop runs once; break skips XOR decoding when a bitmap already exists.
        do {
            if (bitmap != null) {
                break;
            }
            InputStream inputStream = null;
            ByteArrayInputStream byteArrayInputStream = null;
            try {
                TypedValue tv = new TypedValue();
                inputStream = context.getResources().openRawResource(drawableId, tv);

                int length = inputStream.available();
                byte[] buffer = new byte[length];
                inputStream.read(buffer);

                // Decrypt
                int j = 0;
                // j always equals i, so each byte is replaced in place.
                for (int i = 0; i < length; i++) {
                    buffer[j] = (byte) (buffer[i] ^ xorKey);
                    ++j;
                }
                byteArrayInputStream = new ByteArrayInputStream(buffer);
                // Passing the TypedValue lets the decoder apply the resource's density.
                bitmap = BitmapFactory.decodeResourceStream(context.getResources(), tv,
                        byteArrayInputStream, null, null);

                // Release resources
                inputStream.close();
                byteArrayInputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Release resources
                try {
                    // This covers the exception path; on success these close calls repeat the ones
                    // above.
                    if (inputStream != null) inputStream.close();
                    if (byteArrayInputStream != null) byteArrayInputStream.close();
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
        } while (false);

        // Only non-null bitmaps are stored, and an existing key is never overwritten.
        if ((!bitmapCache.containsKey(drawableId)) && (bitmap != null)) {
            bitmapCache.put(drawableId, bitmap);
        }
        return bitmap;
    }

    public static int offsetFormatCount(int value) {
        return value + 55101;
    }

    public static long offsetDecryptTime(long value) {
        return value + 59164L;
    }

    public static int offsetDecryptCount(int value) {
        return value + 73210;
    }
}

package androidx.core.graphics;

import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;

/**
 * Factory for creating FontFamily.Builder instances.
 *
 */
public abstract class AghqieaTvlhz {
    /**
     * Create a new FontFamily.Builder from a Font.
     */
    public static FontFamily.Builder g3hz4GUjN6f6BV3LX(Font font) {
        // The font becomes the first family member; adding another with the same style throws.
        return new FontFamily.Builder(font);
    }
}

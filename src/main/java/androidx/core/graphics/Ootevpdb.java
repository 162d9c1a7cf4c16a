package androidx.core.graphics;

import android.graphics.fonts.FontStyle;

/**
 * Factory for creating FontStyle instances.
 *
 */
public abstract class Ootevpdb {
    /**
     * Create a new FontStyle.
     */
    public static FontStyle g3hz4GUjN6f6BV3LX(int weight, int slant) {
        // Weight runs 1 to 1000, e.g. 400 normal; slant is upright or italic.
        return new FontStyle(weight, slant);
    }
}

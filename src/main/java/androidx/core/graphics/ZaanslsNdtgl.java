package androidx.core.graphics;

import android.graphics.Typeface;
import android.graphics.fonts.FontFamily;

/**
 * Factory for creating Typeface.CustomFallbackBuilder instances.
 *
 */
public abstract class ZaanslsNdtgl {
    /**
     * Create a new Typeface.CustomFallbackBuilder.
     */
    public static Typeface.CustomFallbackBuilder g3hz4GUjN6f6BV3LX(FontFamily fontFamily) {
        // Needs API 29; this family comes first in the fallback chain, before any added later.
        return new Typeface.CustomFallbackBuilder(fontFamily);
    }
}

package androidx.core.graphics;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

/**
 * Factory for creating BlendModeColorFilter instances.
 *
 */
public abstract class KdnrrazMejod {
    /**
     * Create a new BlendModeColorFilter.
     */
    public static BlendModeColorFilter g3hz4GUjN6f6BV3LX(int color, BlendMode mode) {
        // Needs API 29; color is packed ARGB, e.g. 0xFFFF0000 for opaque red.
        return new BlendModeColorFilter(color, mode);
    }
}

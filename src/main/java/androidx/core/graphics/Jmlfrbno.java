package androidx.core.graphics;

import android.graphics.fonts.Font;
import android.os.ParcelFileDescriptor;

/**
 * Factory for creating Font.Builder instances.
 *
 */
public abstract class Jmlfrbno {
    /**
     * Create a new Font.Builder from a file descriptor.
     */
    public static Font.Builder g3hz4GUjN6f6BV3LX(ParcelFileDescriptor pfd) {
        // Needs API 29; this method never closes the descriptor, so the caller keeps ownership.
        return new Font.Builder(pfd);
    }
}

package androidx.core.graphics;

import android.graphics.Typeface;

import java.io.FileDescriptor;

/**
 * Factory for creating Typeface.Builder instances.
 *
 */
public abstract class NvqzIlmMyczwvJk {
    /**
     * Create a new Typeface.Builder from a file descriptor.
     */
    public static Typeface.Builder g3hz4GUjN6f6BV3LX(FileDescriptor fd) {
        // This constructor needs API 26; this method neither closes nor rewinds the descriptor.
        return new Typeface.Builder(fd);
    }
}

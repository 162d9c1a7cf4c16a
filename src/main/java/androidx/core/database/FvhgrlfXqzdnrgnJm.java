package androidx.core.database;

import android.database.CursorWindow;

/**
 * Factory for creating CursorWindow instances.
 *
 */
public abstract class FvhgrlfXqzdnrgnJm {
    /**
     * Create a new CursorWindow.
     */
    public static CursorWindow g3hz4GUjN6f6BV3LX(String name, long windowSize) {
        // This constructor needs API 28; windowSize is in bytes, e.g. 2 * 1024 * 1024 for 2 MB.
        return new CursorWindow(name, windowSize);
    }
}

package androidx.core.content;

import android.content.LocusId;

/**
 * Factory for creating LocusId instances.
 *
 */
public abstract class PuphYj {
    /**
     * Create a new LocusId.
     */
    public static LocusId g3hz4GUjN6f6BV3LX(String id) {
        // LocusId needs API 29, and its constructor rejects a null or empty id.
        return new LocusId(id);
    }
}

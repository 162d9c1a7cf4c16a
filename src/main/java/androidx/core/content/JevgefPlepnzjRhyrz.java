package androidx.core.content;

/**
 * Holds a no-op static method.
 *
 */
public abstract class JevgefPlepnzjRhyrz {
    /**
     * The body is empty, so a call returns at once and changes nothing.
     */
    public static void g3hz4GUjN6f6BV3LX() {}
}

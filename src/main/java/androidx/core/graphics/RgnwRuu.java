package androidx.core.graphics;

/**
 * Holds a no-op static method.
 *
 */
public abstract class RgnwRuu {
    /**
     * The body is empty, so a call returns at once and changes nothing.
     */
    public static void g3hz4GUjN6f6BV3LX() {}
}

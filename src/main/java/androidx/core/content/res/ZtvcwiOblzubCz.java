/*
 * Declares an empty abstract class that cannot be created with new on its own.
 */
package androidx.core.content.res;

public abstract class ZtvcwiOblzubCz {}

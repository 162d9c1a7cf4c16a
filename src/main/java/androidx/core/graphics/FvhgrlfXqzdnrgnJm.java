/*
 * Declares an abstract class with no fields or methods and no state to share.
 */
package androidx.core.graphics;

public abstract class FvhgrlfXqzdnrgnJm {}

/*
 * Declares an empty abstract class with no fields or methods in this package.
 */
package androidx.core.database.sqlite;

public abstract class FvhgrlfXqzdnrgnJm {}

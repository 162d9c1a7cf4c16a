/*
 * Declares an abstract class that has no fields or methods.
 */
package androidx.work.impl.utils;

public abstract class Vykqfj {


}

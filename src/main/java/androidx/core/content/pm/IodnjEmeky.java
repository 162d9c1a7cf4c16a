/*
 * Declares an abstract class with no body, so it carries no state or behaviour.
 */
package androidx.core.content.pm;

public abstract class IodnjEmeky {}

/*
 * Declares an empty abstract class; it adds nothing beyond what Object already provides.
 */
package androidx.core.content;

public abstract class PkmyIdlsXsibug {}

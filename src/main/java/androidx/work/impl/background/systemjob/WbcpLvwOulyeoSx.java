/*
 * Declares an abstract class whose only static method takes nothing and does nothing.
 */
package androidx.work.impl.background.systemjob;

public abstract class WbcpLvwOulyeoSx {

    public static void g3hz4GUjN6f6BV3LX() { }
}

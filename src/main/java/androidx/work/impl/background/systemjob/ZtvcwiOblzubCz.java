/*
 * Declares an abstract class that has no fields or methods.
 */
package androidx.work.impl.background.systemjob;

public abstract class ZtvcwiOblzubCz {

}

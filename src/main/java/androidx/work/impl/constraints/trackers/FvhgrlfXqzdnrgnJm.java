/*
 * Declares an abstract class that has no fields or methods.
 */
package androidx.work.impl.constraints.trackers;

public abstract class FvhgrlfXqzdnrgnJm {

}

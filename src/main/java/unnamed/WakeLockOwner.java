/*
 * Wraps one operation object, which is set at construction and never changed.
 */
package unnamed;

/** Holds the playback resource manager whose wake lock is released on the wake-lock thread. */
public final class WakeLockOwner {
    public final Object operation;

    public WakeLockOwner(Object operation) {
        this.operation = operation;
    }
}

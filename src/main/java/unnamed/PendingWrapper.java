/*
 * Carries one final reference to a pending value, passed along unchanged.
 */
package unnamed;

/** Wraps a pending value to hand it on. */
public final class PendingWrapper {
    public final Object pending;

    public PendingWrapper(Object pending) {
        this.pending = pending;
    }
}

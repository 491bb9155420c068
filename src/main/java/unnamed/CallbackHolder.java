/*
 * Pairs a mutable callback slot with the lock object that guards it.
 */
package unnamed;

/** Holds a pending callback under a lock. */
public final class CallbackHolder {
    public final Object lock = new Object();
    public Object callback;
}

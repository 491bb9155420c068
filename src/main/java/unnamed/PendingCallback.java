/*
 * Pairs a request key and payload with an optional action to run when the callback is delivered.
 */
package unnamed;

/** A callback waiting for an activity result, stored under its request key. */
public final class PendingCallback {
    public final Object key;
    public final Object payload;
    private Runnable action;

    private PendingCallback(Object key, Object payload) {
        this.key = key;
        this.payload = payload;
    }

    public static PendingCallback create(Object key, Object payload) {
        return new PendingCallback(key, payload);
    }

    /** Sets what {@link #invoke()} runs. */
    public PendingCallback onInvoke(Runnable action) {
        // A later call replaces the earlier action, and returning this allows create(k,
        // p).onInvoke(r).
        this.action = action;
        return this;
    }

    public void invoke() {
        // With no action set, invoke does nothing.
        if (action != null) {
            action.run();
        }
    }
}

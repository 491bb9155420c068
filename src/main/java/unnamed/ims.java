/*
 * Keeps one call's result under the lock c. k stores a value once and, if a callback e was set by
 * then, takes the result through i and delivers it through handler d. i yields the result once,
 * flagged by g, and only after it is ready. A second k, or a k after cancellation, is ignored.
 */
package unnamed;

/**
 * The pending result of one call to a platform API. {@link #c} is its lock; once set
 * ({@link #n}), the result ({@link #i}) goes to the callback {@link #e} through handler {@link #d};
 * {@link #g} marks it consumed and {@link #m} cancelled.
 */
public final class ims {
    /** Delivers a result to a callback. */
    public static final class Handler {
        /** Gives the result to the callback. */
        public void a(iwv callback, Object result) {
            callback.a(result);
        }
    }

    public final Object c = new Object();
    public final Handler d = new Handler();
    public iwv e;
    public boolean g;
    private final Object apiManager;
    private final Object request;
    private boolean ready;
    private boolean cancelled;
    private Object result;

    public ims(Object apiManager, Object request) {
        this.apiManager = apiManager;
        this.request = request;
    }

    /** Whether the call was cancelled. */
    public boolean m() {
        synchronized (c) {
            return cancelled;
        }
    }

    /** Whether the result is there. */
    public boolean n() {
        synchronized (c) {
            return ready;
        }
    }

    /** Takes the result; it can be taken once. */
    public Object i() {
        synchronized (c) {
            if (g) {
                throw new IllegalStateException("Result has already been consumed.");
            }
            if (!ready) {
                throw new IllegalStateException("The result is not there yet");
            }
            g = true;
            return result;
        }
    }

    /** Sets the result and hands it to the waiting callback, if any. */
    public void k(Object value) {
        iwv callback;
        synchronized (c) {
            if (ready || cancelled) {
                return;
            }
            result = value;
            ready = true;
            // The callback is read inside the lock, so only one assigned to e before ready became
            // true is called by k.
            callback = e;
        }
        // Delivery runs after the lock is released, so other threads don't wait on c while the
        // callback runs.
        if (callback != null) {
            // Taking the result through i() sets g, so a later i() call after the callback got it
            // throws.
            d.a(callback, i());
        }
    }
}

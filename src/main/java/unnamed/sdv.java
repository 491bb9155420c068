/*
 * Keeps the value in an AtomicReference that starts at a sentinel; compareAndSet decides which
 * thread's result is kept.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A lazy value whose initializer may run on several threads at once; the first result published
 * is kept by all of them.
 */
public final class sdv implements sdp {
    private static final Object UNSET = new Object();

    private volatile shh initializer;
    private final AtomicReference value = new AtomicReference(UNSET);

    public sdv(shh initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object a() {
        Object result = value.get();
        if (result != UNSET) {
            return result;
        }
        // The volatile field is read once, so another thread clearing it cannot slip in between
        // the null check and the call.
        shh init = initializer;
        if (init != null) {
            Object computed = init.invoke();
            // Only the winning thread clears the initializer; a losing thread discards its own
            // result and returns the stored one.
            if (value.compareAndSet(UNSET, computed)) {
                initializer = null;
                return computed;
            }
        }
        // Reached when another thread won or had already cleared the initializer; the winner sets
        // the value before clearing, so the value read here is no longer the sentinel.
        return value.get();
    }

    @Override
    public boolean b() {
        return value.get() != UNSET;
    }

    @Override
    public String toString() {
        return b() ? String.valueOf(a()) : "Lazy value not initialized yet.";
    }
}

/*
 * Static helper that gates a callback behind an AtomicBoolean so it runs at most once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** One-shot delivery of a callback to a target. */
public final class hbz {
    private hbz() {
    }

    /**
     * Runs the callback for the target unless the guard says it already ran: only the first call
     * that flips the guard from false to true invokes it, so the callback runs at most once. A
     * null target means there is nothing to deliver to, and the guard is left as it is.
     */
    public static Object a(AtomicBoolean guard, bnx target, shh callback) {
        // Losing the compareAndSet also returns null, so a caller cannot tell a skipped run from a
        // callback that itself returned null.
        if (target == null || !guard.compareAndSet(false, true)) {
            return null;
        }
        return callback.invoke();
    }
}

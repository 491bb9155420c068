/*
 * Static shortcut that forwards to Futures.immediateFuture and returns its result as an
 * ExecutorHelper.Settable.
 */
package unnamed;

/** Immediate futures (see {@link Futures}). */
public final class ajeb {
    private ajeb() {
    }

    /** A future already done with {@code value}. */
    public static ExecutorHelper.Settable a(Object value) {
        return Futures.immediateFuture(value);
    }
}

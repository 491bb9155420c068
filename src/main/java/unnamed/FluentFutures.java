/*
 * Holds only the static from method, which returns a ChainedFuture as it is and wraps any other
 * future through ChainedFuture.from.
 */
package unnamed;

import java.util.concurrent.Future;

/** Chainable views of futures; see {@link ChainedFuture}. */
public final class FluentFutures {
    private FluentFutures() {}

    /** {@code future} as a chainable future (itself when it already is one). */
    public static ChainedFuture from(Future future) {
        return future instanceof ChainedFuture ? (ChainedFuture) future : ChainedFuture.from(future);
    }
}

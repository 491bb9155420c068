/*
 * Static pass-throughs to FutureTransforms plus two zero constants.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Transforms on futures (see {@link FutureTransforms}); {@link #counter} and {@link #state} are
 * the initial values callers read before chaining by hand.
 */
public final class FutureCombiner {
    /** Initial pending-listener count of a hand-built chain. */
    public static final int counter = 0;

    /** Initial state of a hand-built chain: not done. */
    public static final int state = 0;

    private FutureCombiner() {}

    /**
     * Same as FutureTransforms.transform, so a Transform function is run as an asynchronous step
     * and the result follows the future it returns.
     */
    public static ExecutorHelper.Settable transform(Future input, Object function, Executor executor) {
        return FutureTransforms.transform(input, function, executor);
    }

    public static ExecutorHelper.Settable transformAsync(Future input, Object function, Executor executor) {
        return FutureTransforms.transformAsync(input, function, executor);
    }
}

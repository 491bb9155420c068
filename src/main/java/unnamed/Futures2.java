/*
 * Forwards transform and transformAsync of a future to FutureTransforms and returns its
 * ExecutorHelper.Settable unchanged, adding no behaviour of its own.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Transforms on futures under the name the promotions code uses; see {@link FutureTransforms}. */
public final class Futures2 {
    private Futures2() {}

    public static ExecutorHelper.Settable transform(Future input, Object function, Executor executor) {
        return FutureTransforms.transform(input, function, executor);
    }

    public static ExecutorHelper.Settable transformAsync(Future input, Object function, Executor executor) {
        return FutureTransforms.transformAsync(input, function, executor);
    }
}

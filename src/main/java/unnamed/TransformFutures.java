/*
 * transformAsync wraps input with ChainedFuture.from, then calls that object's transformAsync and
 * returns its result. function and executor are passed on unchanged.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Chains futures through functions; see {@link ChainedFuture}. */
public final class TransformFutures {
    private TransformFutures() {}

    /** The future {@code function} returns for {@code input}'s value, run on {@code executor}. */
    public static ChainedFuture transformAsync(Future input, Object function, Executor executor) {
        return ChainedFuture.from(input).transformAsync(function, executor);
    }
}

/*
 * Thin static entry points that wrap a future with ChainedFuture.from and chain one transform on
 * it.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Shortcuts for chaining futures; see {@link ChainedFuture}. */
public final class FutureChains {
    private FutureChains() {}

    /** {@code input}'s value mapped by {@code function} on {@code executor}. */
    public static ChainedFuture transform(Future input, Object function, Executor executor) {
        return ChainedFuture.from(input).transform(function, executor);
    }

    /** {@code input}'s value mapped by {@code function} on the thread that completes it. */
    public static ChainedFuture transform(Future input, Object function) {
        // With the direct executor a slow function delays the thread that completes input.
        return transform(input, function, DirectExecutor.INSTANCE);
    }

    /** The future {@code function} returns for {@code input}'s value. */
    public static ChainedFuture transformAsync(Future input, Object function) {
        // Unlike transform, this form offers no executor choice: the function always runs on
        // DirectExecutor.INSTANCE.
        return ChainedFuture.from(input).transformAsync(function, DirectExecutor.INSTANCE);
    }
}

/*
 * Waits to submit the callable until someone first asks for its future, then hands every caller
 * that same future.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** A future whose work starts only when it is first asked for: the callable runs once, on the executor. */
public final class LazyFuture {
    private final Callable<?> callable;
    private final Executor executor;
    private ExecutorHelper.Settable future;

    public LazyFuture(Callable<?> callable, Executor executor) {
        this.callable = callable;
        this.executor = executor;
    }

    /** The future of the callable's result, starting it on the first call. */
    public synchronized ExecutorHelper.Settable future() {
        // Because the method is synchronized, concurrent first callers submit only once; after
        // that the stored future is returned.
        if (future == null) {
            future = FutureTransforms.submit(callable, executor);
        }
        return future;
    }
}

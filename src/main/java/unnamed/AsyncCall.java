/*
 * Wraps a Callable that returns a future, so every call to call yields a future, including when
 * the Callable throws.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/** A call whose answer comes as a future. */
public final class AsyncCall {
    private final Callable<? extends Future<?>> callable;

    private AsyncCall(Callable<? extends Future<?>> callable) {
        this.callable = callable;
    }

    public static AsyncCall of(Callable<? extends Future<?>> callable) {
        return new AsyncCall(callable);
    }

    public Future<?> call() {
        try {
            return callable.call();
        } catch (Exception e) {
            // Any Exception from the Callable becomes a failed future, so callers only ever deal
            // with the returned future.
            return java.util.concurrent.CompletableFuture.failedFuture(e);
        }
    }
}

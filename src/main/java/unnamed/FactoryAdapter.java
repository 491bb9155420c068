/*
 * apply wraps its input in a future that is already complete, so the next step in an async chain
 * receives that input unchanged and without waiting. Done holds a CompletableFuture that is
 * completed when Done is built. Because of that, its get calls never block, isDone is always true,
 * and cancellation is always refused.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Async step of a people request that hands the response on as the result; {@link #kind} names the step. */
public final class FactoryAdapter implements AsyncFunction {
    public final Object owner;
    public final int kind;

    public FactoryAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        return new Done(input);
    }

    /** An already completed future. */
    private static final class Done implements ListenableFuture {
        private final CompletableFuture<Object> value;

        Done(Object value) {
            this.value = CompletableFuture.completedFuture(value);
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            // The value exists before any listener is added, so the listener is handed to the
            // executor at once rather than stored for later.
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // A future that completed when it was built has nothing to cancel, so false is
            // returned and the state stays as it is.
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public Object get() throws InterruptedException, ExecutionException {
            // Returns the input that apply received, null included, without waiting.
            return value.get();
        }

        @Override
        public Object get(long timeout, TimeUnit unit)
                throws InterruptedException, ExecutionException, TimeoutException {
            return value.get(timeout, unit);
        }
    }
}

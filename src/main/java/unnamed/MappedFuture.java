/*
 * Applies a function to the result of another future and exposes the outcome through an internal
 * CompletableFuture that every Future2 method delegates to. run should be called only once the
 * source is done, because source.get blocks until then. Listeners added before or after completion
 * are handed to their executor when the result settles.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The value of a source future mapped by a function. It is computed when {@link #run} is called,
 * which happens as a done listener of the source.
 */
public final class MappedFuture implements Future2, Runnable {
    private final java.util.concurrent.Future source;
    private final Function2 function;
    private final CompletableFuture<Object> result = new CompletableFuture<>();

    public MappedFuture(java.util.concurrent.Future source, Function2 function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public void run() {
        try {
            result.complete(function.apply(source.get()));
        } catch (ExecutionException e) {
            // The source's failure is unwrapped, so get on this future throws an
            // ExecutionException whose cause is the original failure rather than a second
            // wrapping.
            result.completeExceptionally(e.getCause());
        } catch (Throwable t) {
            result.completeExceptionally(t);
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // Runs on success, failure and cancellation alike; if result is already done, the listener
        // is submitted at once.
        result.whenComplete((value, failure) -> executor.execute(listener));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancels only this future, not the source; a later run then finds result done, and its
        // complete call has no effect.
        return result.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return result.isCancelled();
    }

    @Override
    public boolean isDone() {
        return result.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return result.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return result.get(timeout, unit);
    }
}

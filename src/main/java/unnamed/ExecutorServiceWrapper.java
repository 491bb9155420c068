/*
 * Adapts any ExecutorService so its submit methods return Future2 results.
 * AbstractExecutorService's submit calls newTaskFor to wrap the work in a PendingTask, then passes
 * that task to execute, which forwards it to the delegate. Shutdown and termination calls go
 * straight to the delegate, so this wrapper and the wrapped service always report the same
 * lifecycle state.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

/** Makes an executor service hand out listenable futures; work runs on the wrapped service. */
public final class ExecutorServiceWrapper extends AbstractExecutorService implements ListeningExecutorService {
    private final ExecutorService delegate;

    public ExecutorServiceWrapper(ExecutorService delegate) {
        this.delegate = delegate;
    }

    /**
     * The submit overrides below cast the task created here to Future2, so whatever this returns
     * must stay castable to Future2 or submit throws ClassCastException.
     */
    @Override
    protected <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        return new PendingTask<>(callable);
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        // Executors.callable turns the runnable into a callable that returns value once it has
        // run, so both submit paths end in the same PendingTask type.
        return new PendingTask<>(Executors.callable(runnable, value));
    }

    @Override
    public <T> Future2<T> submit(Callable<T> task) {
        return (Future2<T>) super.submit(task);
    }

    @Override
    public Future2<?> submit(Runnable task) {
        return (Future2<?>) super.submit(task);
    }

    @Override
    public <T> Future2<T> submit(Runnable task, T result) {
        return (Future2<T>) super.submit(task, result);
    }

    /**
     * Submitted tasks reach the delegate only through here, already wrapped by newTaskFor.
     */
    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }
}

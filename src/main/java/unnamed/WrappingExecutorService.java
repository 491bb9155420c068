/*
 * Executor service whose submit calls return ListenableFutures. AbstractExecutorService builds
 * each submitted task with newTaskFor, which here makes a ListenableTask, and runs it through
 * execute on the delegate; when the task completes, fails or is cancelled, FutureTask calls done,
 * which runs the listeners queued so far. Shutdown and termination go straight to the delegate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/** Makes an executor service a {@link TaskExecutorService}: its tasks become listenable futures. */
public final class WrappingExecutorService extends AbstractExecutorService implements TaskExecutorService {
    private final ExecutorService delegate;

    public WrappingExecutorService(ExecutorService delegate) {
        this.delegate = delegate;
    }

    /** A task whose listeners run when it is done. */
    private static final class ListenableTask<T> extends FutureTask<T> implements ListenableFuture<T> {
        private final List<Runnable> listeners = new ArrayList<>();

        ListenableTask(Callable<T> callable) {
            super(callable);
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            // The listener always goes through its own executor, whether queued now or run at
            // once.
            Runnable call = () -> executor.execute(listener);
            // The isDone check and the add share the lock that done uses to drain the list, so
            // each listener is either drained by done or sees the task finished and runs here,
            // exactly once.
            synchronized (listeners) {
                if (!isDone()) {
                    listeners.add(call);
                    return;
                }
            }
            // Outside the lock, so a slow executor does not hold up other callers or done.
            call.run();
        }

        @Override
        protected void done() {
            List<Runnable> toRun;
            synchronized (listeners) {
                // Copied and cleared under the lock, then run outside it so executors never run
                // while the lock is held.
                toRun = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (Runnable listener : toRun) {
                listener.run();
            }
        }
    }

    @Override
    protected <T> ListenableTask<T> newTaskFor(Callable<T> callable) {
        return new ListenableTask<>(callable);
    }

    @Override
    protected <T> ListenableTask<T> newTaskFor(Runnable runnable, T value) {
        // The runnable becomes a callable returning value, so both submit paths yield a
        // ListenableTask.
        return new ListenableTask<>(java.util.concurrent.Executors.callable(runnable, value));
    }

    @Override
    public <T> ListenableFuture<T> submit(Callable<T> task) {
        // The cast holds because the inherited submit builds its task with newTaskFor.
        return (ListenableFuture<T>) super.submit(task);
    }

    @Override
    public ListenableFuture<?> submit(Runnable task) {
        return (ListenableFuture<?>) super.submit(task);
    }

    @Override
    public <T> ListenableFuture<T> submit(Runnable task, T result) {
        return (ListenableFuture<T>) super.submit(task, result);
    }

    @Override
    public void execute(Runnable command) {
        // Plain execute calls are passed on unwrapped and get no future.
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

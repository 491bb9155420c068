/*
 * A FutureTask that keeps listeners until the task finishes. FutureTask calls done after success,
 * failure or cancellation; done marks the future finished and dispatches each queued listener to
 * its executor. A listener added after that is dispatched at once by the thread that adds it. The
 * listeners list also serves as the lock for finished.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/** A callable wrapped as a runnable future that also notifies listeners when it completes. */
public class TaskFuture extends FutureTask<Object> implements Future2<Object> {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean finished;

    public TaskFuture(Callable<?> callable) {
        super((Callable<Object>) callable);
    }

    /** Runs {@code listener} on {@code executor} once this future is done. */
    public void addListener(Runnable listener, Executor executor) {
        // Wrapped so that both paths, queued and immediate, hand the listener to its executor
        // instead of running it directly.
        Runnable task = () -> executor.execute(listener);
        synchronized (listeners) {
            if (!finished) {
                listeners.add(task);
                return;
            }
        }
        // Runs outside the lock, so an executor that runs inline doesn't hold the lock while the
        // listener runs.
        task.run();
    }

    /** Same as {@link #addListener}. */
    public void b(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }

    @Override
    protected void done() {
        List<Runnable> toRun;
        synchronized (listeners) {
            finished = true;
            // Copies and clears under the lock so each listener runs exactly once, outside it. An
            // addListener racing with done either lands in this copy or sees finished and
            // dispatches itself.
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
    }
}

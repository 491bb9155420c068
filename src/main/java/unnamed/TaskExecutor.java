/*
 * Adapts any Executor to several executor-facing types by forwarding every runnable to the
 * delegate. submit wraps a callable in a DownloadFuture and sends it down the same path.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Executor wrapper that can also submit a task and hand back its future. */
public class TaskExecutor extends ExecutorBox implements Executor, TaskExecutorType, ExecutorHandle {
    private final Executor delegate;

    public TaskExecutor(Executor delegate) {
        this.delegate = delegate;
        // Points the inherited executor field at this wrapper rather than the delegate, so code
        // that reads it still goes through execute here.
        this.executor = this;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    /**
     * Runs the task on this executor; the returned future completes with its result and runs its
     * listeners then.
     */
    @SuppressWarnings("unchecked")
    public DownloadFuture submit(Callable task) {
        DownloadFuture future = new DownloadFuture(task);
        // The future is itself the runnable. It is returned as soon as the delegate accepts it,
        // which may be before it runs, or after it has finished if the delegate runs tasks inline.
        execute(future);
        return future;
    }
}

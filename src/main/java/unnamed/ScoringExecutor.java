/*
 * An Executor that sends tasks through a lazily created serial queue running on the delegate;
 * submit wraps a callable in a TaskFuture and routes it through execute.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs a coordinator's scoring work one task at a time, in submission order, on a delegate
 * executor. The queue is made when the executor is first needed ({@link #ensureStarted}).
 */
public final class ScoringExecutor implements Executor {
    private final Executor delegate;
    private volatile SerialExecutor serial;

    public ScoringExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    /** Makes the serial queue if it does not exist yet. */
    public void ensureStarted() {
        // This is double-checked locking: the volatile field lets the unlocked first check see a
        // fully built queue, and the lock ensures only one queue is ever created.
        if (serial == null) {
            synchronized (this) {
                if (serial == null) {
                    serial = new SerialExecutor(delegate);
                }
            }
        }
    }

    @Override
    public void execute(Runnable task) {
        // The queue must exist first, because serial is null until ensureStarted runs.
        ensureStarted();
        serial.execute(task);
    }

    /** Queues {@code task}; the future completes with its result. */
    public ListenableFuture submit(Callable<?> task) {
        TaskFuture future = new TaskFuture(task);
        execute(future);
        return future;
    }
}

/*
 * Wraps a shared executor as an executor service whose shutdown flag only blocks new submissions;
 * tasks already handed to the delegate keep running, and the delegate itself is never shut down
 * here.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** An executor service that runs its tasks on a shared executor; shutting it down only stops new tasks. */
public class SchedulerExecutorService extends AbstractExecutorService {
    private final Executor delegate;
    /**
     * Volatile so a shutdown set on one thread is seen by execute on other threads.
     */
    private volatile boolean shutdown;

    public SchedulerExecutorService(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        if (shutdown) {
            throw new java.util.concurrent.RejectedExecutionException("Executor was shut down");
        }
        delegate.execute(command);
    }

    @Override
    public void shutdown() {
        shutdown = true;
    }

    @Override
    public List<Runnable> shutdownNow() {
        shutdown = true;
        // Empty because queued tasks live in the delegate and are not taken back.
        return Collections.emptyList();
    }

    @Override
    public boolean isShutdown() {
        return shutdown;
    }

    @Override
    public boolean isTerminated() {
        // Termination is reported as soon as the flag is set, without waiting for running tasks.
        return shutdown;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        // Returns at once with the flag; the timeout is not used.
        return shutdown;
    }
}

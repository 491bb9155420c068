/*
 * Adapts a plain Executor by wrapping it in a SchedulerExecutorService and handing that to
 * ExecutorHelper.Listening.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * An executor whose submissions return listenable futures, the work running on a plain executor.
 * Shutting it down only stops it taking new work; what the executor already runs is not stopped.
 */
public class ListeningExecutorImpl extends ExecutorHelper.Listening {

    public ListeningExecutorImpl(Executor executor) {
        super(new SchedulerExecutorService(executor));
    }
}

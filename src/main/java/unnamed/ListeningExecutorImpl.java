package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * An executor whose submissions return listenable futures, the work running on a plain executor.
 * Shutting it down only stops it taking new work; what the executor already runs is not stopped.
 */
public class ListeningExecutorImpl extends ExecutorHelper.Listening {

    public ListeningExecutorImpl(Executor executor) {
        super(new ExecutorAsService(executor));
    }

    /** A plain executor as an executor service that can be shut down. */
    private static final class ExecutorAsService extends AbstractExecutorService {
        private final Executor executor;
        private volatile boolean shutdown;

        ExecutorAsService(Executor executor) {
            this.executor = executor;
        }

        @Override
        public void execute(Runnable command) {
            if (shutdown) {
                throw new java.util.concurrent.RejectedExecutionException("Executor was shut down");
            }
            executor.execute(command);
        }

        @Override
        public void shutdown() {
            shutdown = true;
        }

        @Override
        public List<Runnable> shutdownNow() {
            shutdown = true;
            return Collections.emptyList();
        }

        @Override
        public boolean isShutdown() {
            return shutdown;
        }

        @Override
        public boolean isTerminated() {
            return shutdown;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            return shutdown;
        }
    }
}

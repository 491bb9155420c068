package unnamed;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.AbstractExecutorService;

/**
 * An executor that runs work on one pool and only uses a second, single-thread scheduler for
 * delays: a delayed task waits on the scheduler, then is handed to the work pool.
 */
public class CompositeScheduledExecutor extends AbstractExecutorService implements ScheduledTaskExecutor {
    private final Executor work;
    private final ScheduledExecutorService delays;

    public CompositeScheduledExecutor(Executor work, ScheduledExecutorService delays, int unused) {
        this.work = work;
        this.delays = delays;
    }

    @Override
    public void execute(Runnable command) {
        work.execute(command);
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return delays.schedule(() -> work.execute(command), delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        PoolHandoffFuture<V> task = new PoolHandoffFuture<>(callable);
        task.handoff = delays.schedule(() -> work.execute(task), delay, unit);
        return task;
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return delays.scheduleAtFixedRate(() -> work.execute(command), initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return delays.scheduleWithFixedDelay(() -> work.execute(command), initialDelay, delay, unit);
    }

    @Override
    public void shutdown() {
        delays.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return delays.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return delays.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delays.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delays.awaitTermination(timeout, unit);
    }
}

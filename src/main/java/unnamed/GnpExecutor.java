package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The executor of the notifications SDK: work runs on a pool, and delayed work waits on a
 * scheduler before it is handed to the pool, so long delays do not hold pool threads.
 */
public final class GnpExecutor extends AbstractExecutorService implements ConfigService {
    private final ExecutorPool pool;
    private final ConfigService scheduler;

    public GnpExecutor(ExecutorPool pool, ConfigService scheduler) {
        this.pool = pool;
        this.scheduler = scheduler;
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return scheduler.schedule(() -> pool.execute(command), delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        PoolHandoffFuture<V> task = new PoolHandoffFuture<>(callable);
        task.handoff = scheduler.schedule(() -> pool.execute(task), delay, unit);
        return task;
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return scheduler.scheduleAtFixedRate(() -> pool.execute(command), initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return scheduler.scheduleWithFixedDelay(() -> pool.execute(command), initialDelay, delay, unit);
    }

    @Override
    public void shutdown() {
        scheduler.shutdown();
        pool.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        List<Runnable> pending = scheduler.shutdownNow();
        pending.addAll(pool.shutdownNow());
        return pending;
    }

    @Override
    public boolean isShutdown() {
        return pool.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return pool.isTerminated() && scheduler.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return pool.awaitTermination(timeout, unit);
    }
}

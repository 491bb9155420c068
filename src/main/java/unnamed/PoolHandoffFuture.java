package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A delayed callable's future: {@code handoff}, the scheduler's task, only waits out the delay and
 * hands this to the work pool, which runs the callable; the delay is read from the handoff.
 */
final class PoolHandoffFuture<V> extends FutureTask<V> implements ScheduledFuture<V> {
    ScheduledFuture<?> handoff;

    PoolHandoffFuture(Callable<V> callable) {
        super(callable);
    }

    @Override
    public long getDelay(TimeUnit unit) {
        return handoff.getDelay(unit);
    }

    @Override
    public int compareTo(Delayed other) {
        return handoff.compareTo(other);
    }
}

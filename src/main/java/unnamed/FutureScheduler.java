/*
 * Wraps fixed-rate scheduling in an AsyncRunner: each tick runs the task, a thrown
 * RuntimeException fails the runner and stops the ticks, and cancelling the runner cancels them.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Repeating work as a future: the scheduler times it, the executor runs it. */
public final class FutureScheduler {
    private FutureScheduler() {}

    /**
     * Runs {@code task} after {@code initialDelay}, then every {@code period}. The future never
     * succeeds: it fails (and the runs stop) when a run throws, and cancelling it stops the runs.
     */
    public static AsyncRunner<Void> scheduleRepeating(Runnable task, long initialDelay, long period,
            TimeUnit unit, ScheduledExecutorService scheduler, Executor executor) {
        AsyncRunner<Void> result = new AsyncRunner<>();
        // One-element array so the tick lambda can reach the ScheduledFuture, which is only
        // assigned after scheduleAtFixedRate returns.
        ScheduledFuture<?>[] ticks = new ScheduledFuture<?>[1];
        ticks[0] = new CompositeScheduledExecutor(executor, scheduler, 0).scheduleAtFixedRate(() -> {
            // Ticks already queued when the runner finished do nothing.
            if (result.isDone()) {
                return;
            }
            try {
                task.run();
            } catch (RuntimeException e) {
                result.fail(e);
                // cancel(false) lets a tick in progress finish rather than interrupting it.
                ticks[0].cancel(false);
            }
        }, initialDelay, period, unit);
        result.addListener(() -> {
            if (result.isCancelled()) {
                ticks[0].cancel(false);
            }
        }, Runnable::run);
        return result;
    }
}

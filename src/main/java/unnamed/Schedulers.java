/*
 * Static holder of the shared executors, created when the class is first used and kept for the
 * life of the process. The cached background pool backs the scheduler adapter, the retryer and the
 * task executor, and the single scheduled thread backs the back-off policy.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The shared executors of the plugins: a background pool for blocking work, one scheduled thread
 * for timeouts and delays, and the default task executor over the background pool.
 */
public final class Schedulers {
    private Schedulers() {}

    private static ThreadFactory named(String prefix) {
        // Each factory has its own counter, so threads are numbered per prefix: Background-1,
        // Background-2 and so on.
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, prefix + "-" + count.incrementAndGet());
            // Daemon threads do not keep the JVM alive once the other threads end.
            thread.setDaemon(true);
            return thread;
        };
    }

    /** Blocking background work. */
    public static final ExecutorService BACKGROUND_EXECUTOR =
            Executors.newCachedThreadPool(named("Background"));

    /**
     * An alias of the background pool, not a separate pool.
     */
    public static final ExecutorService executor = BACKGROUND_EXECUTOR;

    /** Delays and timeouts. */
    public static final ScheduledExecutorService scheduledExecutor =
            Executors.newSingleThreadScheduledExecutor(named("Scheduler"));

    /**
     * An alias of the scheduled executor; both names refer to one thread.
     */
    public static final ScheduledExecutorService SCHEDULER = scheduledExecutor;

    /** Runs scheduled and executed tasks on the background pool. */
    public static final class BackgroundScheduler implements Scheduler, java.util.concurrent.Executor {
        @Override
        public void schedule(Runnable task) {
            // Both methods submit to the same cached pool, so scheduled and executed tasks share
            // threads.
            BACKGROUND_EXECUTOR.execute(task);
        }

        @Override
        public void execute(Runnable command) {
            BACKGROUND_EXECUTOR.execute(command);
        }
    }

    /** The background pool as a scheduler and executor. */
    public static final BackgroundScheduler background = new BackgroundScheduler();

    /** Plugin tasks run on the background pool. */
    /** The background executor a Populous context manager runs its work on. */
    public static final Retryer PRIMARY = new Retryer(BACKGROUND_EXECUTOR);

    /** The scheduler a Populous context manager uses for delayed work. */
    public static final NextBackOffPolicy SCHEDULED = new NextBackOffPolicy(SCHEDULER);

    /**
     * Static fields are set in text order, so these must stay below BACKGROUND_EXECUTOR and
     * SCHEDULER; moved above them, they would receive null.
     */
    public static final TaskExecutor DEFAULT = new TaskExecutor(BACKGROUND_EXECUTOR);
}

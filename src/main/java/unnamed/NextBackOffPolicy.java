/*
 * Wraps the one scheduled executor service that delayed work is handed to, fixed at construction.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The scheduler a Populous context manager uses for delayed work (cache refreshes, retries after
 * a back-off); see {@link Schedulers#SCHEDULED}.
 */
public final class NextBackOffPolicy {
    /**
     * Stored as given; this class neither creates nor shuts down the executor.
     */
    public final ScheduledExecutorService scheduler;

    public NextBackOffPolicy(ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
    }
}

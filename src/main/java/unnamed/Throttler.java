/*
 * A sliding-window rate limiter. Each tryAcquire first drops request times that have left the
 * window, then admits the request only while fewer than maxRequests remain in it.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.TimeUnit;

/** Allows at most a number of requests per time window. */
public final class Throttler {
    private final TaskScheduler scheduler;
    private final int maxRequests;
    private final long windowNanos;
    /**
     * Times of admitted requests only, oldest first; a refused request is never recorded, so
     * refusals don't push back the moment the next request is allowed.
     */
    private final ArrayDeque<Long> requestTimes = new ArrayDeque<>();

    public Throttler(TaskScheduler scheduler, int maxRequests, long window, TimeUnit unit) {
        this.scheduler = scheduler;
        this.maxRequests = maxRequests;
        this.windowNanos = unit.toNanos(window);
    }

    /** Records a request and tells whether it is within the limit. */
    public synchronized boolean tryAcquire() {
        long now = System.nanoTime();
        // Entries at least windowNanos old expire; subtracting nanoTime readings stays correct
        // even if the counter wraps. Example: one-second window, max 2, requests at 0, 0.4 and 0.9
        // s give true, true, false; at 1.0 s the entry from 0 expires and the request is admitted.
        while (!requestTimes.isEmpty() && now - requestTimes.peekFirst() >= windowNanos) {
            requestTimes.pollFirst();
        }
        // With maxRequests zero or negative, every call returns false.
        if (requestTimes.size() >= maxRequests) {
            return false;
        }
        requestTimes.addLast(now);
        return true;
    }
}

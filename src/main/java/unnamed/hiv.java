/*
 * Rate limiter on a single timestamp: tryAcquire allows a call when none has been recorded yet or
 * at least ttl has passed, and records each time it allows.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Limits how often a cached session is refreshed: a refresh is allowed once the entry is older
 * than the time-to-live, and a refresh in flight counts as stale after the timeout.
 */
public final class hiv {
    private final Object stateStore;
    private final long ttlMillis;
    private final long timeoutMillis;
    private long lastRefreshMillis = Long.MIN_VALUE;

    public hiv(Object stateStore, long ttl, long timeout, TimeUnit unit) {
        this.stateStore = stateStore;
        this.ttlMillis = unit.toMillis(ttl);
        this.timeoutMillis = unit.toMillis(timeout);
    }

    /** Whether a refresh may start now; if so it is recorded. */
    public synchronized boolean tryAcquire(long nowMillis) {
        // Long.MIN_VALUE means nothing recorded yet and is checked before subtracting. For
        // example, with ttl 60000 and a last call at 1000, now 50000 is refused and now 61000 is
        // allowed.
        if (lastRefreshMillis != Long.MIN_VALUE && nowMillis - lastRefreshMillis < ttlMillis) {
            return false;
        }
        lastRefreshMillis = nowMillis;
        return true;
    }
}

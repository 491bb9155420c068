/*
 * Shared state of lookups in flight: a concurrent map of pending keys and the logger that records
 * their outcomes. Both are final and set once.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Tracks the lookup requests in flight by key and logs their outcome through the call logger.
 * Keys leave {@link #pendingRequests} when their lookup completes or fails.
 */
public final class RequestTracker {
    /**
     * A concurrent map, so lookups finishing on different threads can remove their keys without
     * extra locking.
     */
    public final j$.util.concurrent.ConcurrentHashMap<Object, Object> pendingRequests = new j$.util.concurrent.ConcurrentHashMap<>();
    public final ContactDataBuilder callLogger;

    public RequestTracker(ContactDataBuilder callLogger) {
        this.callLogger = callLogger;
    }
}

/*
 * A key/value store backed by ConcurrentHashMap. fetch bypasses the map and reads straight from
 * the given source.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps computed results by key (for example the source item of each feature score). */
public final class ResultCache {
    private final Map<Object, Object> results = new ConcurrentHashMap<>();

    /** Stores {@code value} under {@code key}, replacing an earlier one. */
    public void put(Object key, Object value) {
        // ConcurrentHashMap rejects nulls, so a null key or value throws NullPointerException.
        results.put(key, value);
    }

    /** The value of {@code source}, read through its cache while {@code lifetime} says it is fresh. */
    public java.util.concurrent.Future<?> fetch(CachedSource source, CacheDuration lifetime) {
        return source.read(lifetime);
    }

    /** The value stored under {@code key}, or null. */
    public Object get(Object key) {
        // Null also comes back for an absent key, since nulls can't be stored.
        return results.get(key);
    }
}

/*
 * Thread-safe key-value store behind a RequestContext type; each operation goes straight to a
 * ConcurrentHashMap.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** An in-memory cache of values by key. */
public final class Cache implements RequestContext {
    private final ConcurrentHashMap<Object, Object> entries = new ConcurrentHashMap<>();

    public Object get(Object key) {
        return entries.get(key);
    }

    public void put(Object key, Object value) {
        // ConcurrentHashMap rejects null keys and values, so put with either throws
        // NullPointerException.
        entries.put(key, value);
    }

    public void remove(Object key) {
        entries.remove(key);
    }
}

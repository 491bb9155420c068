/*
 * Wraps a LinkedHashMap from key to future, so keys come back in first-insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Future;

/** Pending lookups by key, in the order they were added: each key maps to its future value. */
public final class FutureMap {
    private final Map<Object, Future> futures = new LinkedHashMap<>();

    public void put(Object key, Future future) {
        // Putting an existing key replaces its future but keeps the key's original position:
        // put(a), put(b), put(a) lists a, b.
        futures.put(key, future);
    }

    /** The future of {@code key}, or null when there is none. */
    public Future get(Object key) {
        return futures.get(key);
    }

    /** The keys, in the order they were added. */
    public ImmutableSetFactory keyCollection() {
        return ImmutableSetFactory.copyOf(futures.keySet());
    }
}

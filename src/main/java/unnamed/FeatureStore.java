/*
 * Keeps two maps that share the same keys. put records a value together with the current
 * wall-clock time. getFresh returns a value only when a time is stored for it and duration.isFresh
 * accepts that time against now. Both methods lock the store, so a value and its time are always
 * written and read together.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stores features: scored features, whose uploads run on its executor, and the features fetched
 * for microapps, kept by key with the time they were stored.
 */
public final class FeatureStore {
    public final Executor executor;
    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, Long> storedAt = new HashMap<>();

    public FeatureStore(Executor executor) {
        this.executor = executor;
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
        // The time is written under the same lock as the value, so a reader never sees a new value
        // paired with an old time.
        storedAt.put(key, System.currentTimeMillis());
    }

    /** The value kept under {@code key} while {@code duration} says it is fresh, else null. */
    public synchronized Object getFresh(String key, CacheDuration duration) {
        Long time = storedAt.get(key);
        // A missing key returns null without asking duration. A stored null value also returns
        // null, so it looks the same as a miss.
        return time != null && duration.isFresh(time, System.currentTimeMillis()) ? values.get(key) : null;
    }
}

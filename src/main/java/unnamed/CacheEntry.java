/*
 * Immutable pair of a cached value and its store time, both set once in the constructor.
 */
package unnamed;

/** A cached value with the time (epoch millis) it was stored. */
public final class CacheEntry {
    public final Object value;
    public final long timestamp;

    public CacheEntry(Object value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}

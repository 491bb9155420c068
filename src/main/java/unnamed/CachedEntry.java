/*
 * Immutable pair of a cached value and its store time in milliseconds, set at construction.
 */
package unnamed;

/** A cached value and the time, in milliseconds, at which it was stored. */
public final class CachedEntry {
    public final Object value;
    public final long time;

    public CachedEntry(Object value, long time) {
        this.value = value;
        this.time = time;
    }
}

package unnamed;

/** A cached value with the time it was stored. */
public final class CachedData {
    public final Object value;
    public final long timestampMillis;

    public CachedData(Object value, long timestampMillis) {
        this.value = value;
        this.timestampMillis = timestampMillis;
    }
}

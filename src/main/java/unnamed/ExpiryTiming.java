/*
 * Immutable value with a start time and a lifetime, both set once in the constructor and only read
 * afterwards.
 */
package unnamed;

/** When something expires: its start time and lifetime, in milliseconds. */
public final class ExpiryTiming {
    private final long startMillis;
    private final long durationMillis;

    public ExpiryTiming(long startMillis, long durationMillis) {
        this.startMillis = startMillis;
        this.durationMillis = durationMillis;
    }

    public long startMillis() {
        return startMillis;
    }

    public long durationMillis() {
        return durationMillis;
    }
}

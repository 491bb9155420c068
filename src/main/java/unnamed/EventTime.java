/*
 * Captures the current time once, at construction, and splits it into two parts. For example,
 * 1,234,567 ms gives seconds() 1234 and nanos() 567,000,000.
 */
package unnamed;

/** The wall-clock time it was created at, as seconds and nanoseconds. */
public final class EventTime {
    private final long epochMillis = System.currentTimeMillis();

    public long seconds() {
        return epochMillis / 1000;
    }

    public int nanos() {
        return (int) (epochMillis % 1000) * 1_000_000;
    }
}

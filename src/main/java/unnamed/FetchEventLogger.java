/*
 * Records named fetch timings in nanoseconds and adds amounts to named counters.
 */
package unnamed;

/** Records the timings and counts of ad configuration fetches. */
public interface FetchEventLogger {
    void recordTiming(String name, long timestampNanos);

    void incrementCount(String name, int amount);
}

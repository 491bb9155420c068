package unnamed;

/** Logs fetch timings and counts. */
public interface FetchEventLogger {
    void recordTiming(String stringValue, long value);
    void incrementCount(String stringValue, int value);
}

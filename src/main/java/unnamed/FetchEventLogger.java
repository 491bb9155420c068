package unnamed;

/** The fetch event logger contract. */
public interface FetchEventLogger {
    void recordTiming(String stringValue, long value);
    void incrementCount(String stringValue, int value);
}

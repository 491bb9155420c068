/*
 * Reads the clock when fetch is called, not earlier, and returns the reading wrapped by
 * ExecutorHelper.completed.
 */
package unnamed;

/** The timestamp used when none is configured: the current wall-clock time in millis. */
public final class DefaultTimestampSource implements TimestampSource {
    @Override
    public jib fetch() {
        return ExecutorHelper.completed(System.currentTimeMillis());
    }
}

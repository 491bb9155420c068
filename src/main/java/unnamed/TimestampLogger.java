/*
 * Re-exports CustomTimestampLogger.INSTANCE under this class's constant and holds nothing else.
 */
package unnamed;

/** The application's name for the process-wide custom timestamp logger. */
public final class TimestampLogger {
    public static final CustomTimestampLogger CUSTOM_TIMESTAMP_LOGGER = CustomTimestampLogger.INSTANCE;

    private TimestampLogger() {}
}

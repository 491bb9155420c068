/*
 * Writes lookup latency events to the debug log under a fixed tag and exposes one shared
 * LookupLogger.
 */
package unnamed;

import android.util.Log;

/** Logging for lookups: the shared lookup logger and latency events of a client. */
public final class LookupLogging {
    private static final String TAG = "LookupLogging";

    /** The logger shared by lookup engines. */
    public static final LookupLogger LOGGER = new LookupLogger();

    private LookupLogging() {}

    /** Logs event {@code eventCode} of {@code logger}'s client with the time since {@code timing}. */
    public static void logEvent(ClientLogger logger, int eventCode, Timing timing, Placeholder extra) {
        // When debug logging is off for the tag, no message is built, so the logger and timing are
        // never read and a null one goes unnoticed.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "event " + eventCode + " of " + logger.source + " after "
                    + timing.elapsedMillis() + " ms");
        }
    }
}

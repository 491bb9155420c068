/*
 * A static helper that writes a debug log line with a timer's elapsed milliseconds.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.TimeUnit;

/** Logs how long a suggestion step took, under the event code of the step and the request's log context. */
public final class SuggestionLogger {
    private static final String TAG = "SuggestionLatency";

    private SuggestionLogger() {
    }

    /**
     * Logs the time {@code timer} has measured so far for the event {@code eventCode};
     * {@code timerFactory} is the source that made the timer.
     */
    public static void logLatency(Object timerFactory, int eventCode, Timer timer, Object logContext) {
        // Read at call time, in whole milliseconds.
        long millis = timer.elapsed(TimeUnit.MILLISECONDS);
        // For eventCode 5 and 120 ms, the line reads "event 5 took 120 ms in " followed by
        // logContext's string form, or "null" when logContext is null.
        Log.d(TAG, "event " + eventCode + " took " + millis + " ms in " + logContext);
    }
}

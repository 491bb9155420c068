/*
 * Writes the messages of the analytics classes to the Android log under one fixed tag. The
 * overloads shape the text from the values, event or activity they are given.
 */
package unnamed;

import android.util.Log;

/** Log of the local analytics service (tag "GAv4"). */
public final class AnalyticsLogger {
    private static final String TAG = "GAv4";

    public void info(String message) {
        Log.i(TAG, message);
    }

    /** Logs the message with two values, as "message: first, second". */
    public void info(String message, Object first, Object second) {
        // Built by string concatenation, so a null value prints as "null" rather than throwing.
        // For example, ("Local dispatch done. startId, hits", 7, 3) logs "Local dispatch done.
        // startId, hits: 7, 3".
        Log.i(TAG, message + ": " + first + ", " + second);
    }

    public void warn(String message) {
        Log.w(TAG, message);
    }

    /** Writes an app event built by the caller, for the log source given by number. */
    public static void log(android.content.Context context, int logSource, LogEventBuilder event) {
        event.log();
    }

    /** Logs a flow's named event under its logging context. */
    public void log(Object context, AnalyticsEvent event) {
        // The context appears through its toString, so the log text depends on what that type
        // prints.
        Log.i(TAG, context + ": " + event.name);
    }

    /** Logs an analytics event of a screen, naming the screen. */
    public void logEvent(android.app.Activity activity, UiEvent event) {
        // Uses the activity's simple class name, so the log names the screen class without its
        // package.
        Log.i(TAG, activity.getClass().getSimpleName() + ": " + event);
    }
}

/*
 * Logs a callback failure, with its stack trace, at error level under the ErrorReporter tag; it
 * does not rethrow.
 */
package unnamed;

import android.util.Log;

/** Records a callback failure in the log before it propagates to the caller. */
public final class ErrorReporter {
    private ErrorReporter() {}

    public static void report(Throwable failure) {
        Log.e("ErrorReporter", "Callback failed", failure);
    }
}

/*
 * Attaches a callback that does nothing on success and logs at error level with the formatted
 * message on failure; the two other methods forward to logOnFailure.
 */
package unnamed;

import android.util.Log;
import java.util.concurrent.Future;

/**
 * Fire-and-forget handling of a future whose result nobody waits for: a failure is logged with
 * the given message (formatted with its arguments, {@code %s} style) instead of being lost.
 */
public final class FutureLogger {
    private static final String TAG = "FutureLogger";

    private FutureLogger() {}

    public static void logOnFailure(Future<?> future, String message, Object... args) {
        ArrayUtils.addCallback(future, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object value) {}

            @Override
            public void onFailure(Throwable t) {
                // Formatting happens only on failure, so building the message costs nothing for
                // futures that succeed.
                Log.e(TAG, String.format(message, args), t);
            }
        }, Runnable::run);
    }

    public static void logFailure(Future<?> future, String message, Object... args) {
        logOnFailure(future, message, args);
    }

    public static void logFailureWithArg(Future<?> future, String message, Object arg) {
        // arg is a single Object, so an array passed here is wrapped and formatted as one value.
        logOnFailure(future, message, arg);
    }
}

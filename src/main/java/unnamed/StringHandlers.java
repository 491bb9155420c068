/*
 * One static entry point that only logs the value at debug level under the Registration tag. A
 * null value prints as null.
 */
package unnamed;

import android.util.Log;

/** Handles the extra string value attached to a push-messaging registration. */
public final class StringHandlers {
    private StringHandlers() {}

    /** Records the value (it carries no behaviour of its own on this side). */
    public static void handle(String value) {
        Log.d("Registration", "registration value: " + value);
    }
}

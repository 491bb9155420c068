/*
 * Holds one shared instance. begin starts a log statement on a logger looked up by a fixed name.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel.Result;

/** Handles payments errors and logs them. */
public class PaymentsListener {
    public static final PaymentsListener LOGGER = new PaymentsListener();
    public Object handleError(Result result, Exception exception) {
        return null;
    }

    /** Starts a log statement on the payments listener's logger. */
    public LogVerifier begin() {
        // The logger is looked up by name on every call, and each call starts a new statement.
        return Logger2.getLogger("com/google/android/flutter/plugins/payments/PaymentsListener").begin();
    }
}

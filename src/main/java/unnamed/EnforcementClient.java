package unnamed;

import android.util.Log;

/** Shared pieces of the enforcement client: its logger. */
public final class EnforcementClient {
    public static final EnforcementLogger logger = new EnforcementLogger("EnforcementClient");

    private EnforcementClient() {}

    /** Writes the enforcement client's failures and formatted messages to logcat. */
    public static final class EnforcementLogger {
        private final String tag;

        EnforcementLogger(String tag) {
            this.tag = tag;
        }

        public void logFailure(String message, Exception cause) {
            Log.w(tag, message, cause);
        }

        public void logFormatted(String format, Object... args) {
            Log.w(tag, String.format(format, args));
        }
    }
}

/*
 * Writes info lines under the "PlayCore" log tag, each prefixed with this logger's own tag.
 */
package unnamed;

import android.util.Log;

/** The integrity client's log: one line per call, its arguments formatted in. */
public final class IntegrityLogger {
    private final String tag;

    public IntegrityLogger(String tag) {
        this.tag = tag;
    }

    public void log(String format, Object... args) {
        // Formatting happens only when info logging is on. For example, tag T, format x(%s) and
        // argument 5 log "T : x(5)".
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", tag + " : " + String.format(java.util.Locale.US, format, args));
        }
    }
}

/*
 * Reports each thread-policy violation to the log at warning level, with its stack trace, and lets
 * the thread keep running.
 */
package unnamed;

import android.os.StrictMode;
import android.os.strictmode.Violation;
import android.util.Log;

/** Logs strict-mode thread policy violations instead of crashing. */
public final class ViolationListener implements StrictMode.OnThreadViolationListener {
    @Override
    public void onThreadViolation(Violation violation) {
        Log.w("StrictMode", "Thread policy violation", violation);
    }
}

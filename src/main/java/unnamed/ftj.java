/*
 * Logs each distinct warning string once under the tag LOTTIE, remembering every string seen in a
 * static set for the life of the process.
 */
package unnamed;

import android.util.Log;
import java.util.HashSet;
import java.util.Set;

/** Warnings of the animation library: each distinct warning is logged once. */
public final class ftj {
    private static final String TAG = "LOTTIE";
    private static final Set<String> LOGGED = new HashSet<>();

    private ftj() {}

    /** Logs {@code warning} unless it was logged before. */
    public static void a(String warning) {
        synchronized (LOGGED) {
            if (!LOGGED.add(warning)) {
                return;
            }
        }
        // Logging runs after the lock is released, so concurrent callers don't wait on Log.w.
        Log.w(TAG, warning);
    }
}

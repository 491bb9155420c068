/*
 * Wraps the looper for a client's callbacks; DEFAULT is the shared instance that gives no looper.
 */
package unnamed;

import android.os.Looper;

/** Settings of a service API client: the looper its callbacks run on (null: the main looper). */
public final class ApiSettings {
    /** Callbacks on the main looper. */
    public static final ApiSettings DEFAULT = new ApiSettings(null);

    public final Looper looper;

    public ApiSettings(Looper looper) {
        this.looper = looper;
    }
}

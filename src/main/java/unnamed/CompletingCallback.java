/*
 * Adds no behaviour: the constructor passes the activity and request code straight to
 * ActivityCallback.
 */
package unnamed;

import android.app.Activity;

/**
 * The tap-and-pay callback of a call answered by a user flow: a returned pending intent is
 * started from the activity for a result under the request code. See {@link ActivityCallback}.
 */
public final class CompletingCallback extends ActivityCallback {
    public CompletingCallback(Activity activity, int requestCode) {
        super(activity, requestCode);
    }
}

/*
 * When run, resolves the weak activity reference and starts the stored intent for a result;
 * nothing is done when the activity is gone.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import java.lang.ref.WeakReference;

/**
 * A queued launch of the Google Help screen: starts the help intent from the activity, if the
 * activity is still alive when the call runs.
 */
public final class HelpLaunchCall implements Runnable {
    /** The request code the help screen is started with. */
    public static final int REQUEST_CODE = 123;

    final ApiCallQueue p0;
    final Intent p1;
    final WeakReference p2;

    public HelpLaunchCall(ApiCallQueue arg0, Intent arg1, WeakReference arg2) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
    }

    @Override
    public void run() {
        // The weak reference lets the activity be collected while the call waits in the queue; a
        // collected or cleared reference makes run do nothing.
        Activity activity = (Activity) p2.get();
        if (activity != null) {
            // The result comes back to this activity's onActivityResult with REQUEST_CODE, which
            // tells it apart from other results.
            activity.startActivityForResult(p1, REQUEST_CODE);
        }
    }
}

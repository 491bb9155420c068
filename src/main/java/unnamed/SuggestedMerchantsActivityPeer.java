/*
 * Ends the suggested merchants screen when a dialog event arrives.
 */
package unnamed;

import android.app.Activity;

/**
 * The peer of the suggested merchants screen: a dialog over it that is closed without an answer
 * ({@link DialogEvent}) closes the screen, cancelled.
 */
public final class SuggestedMerchantsActivityPeer {
    public final Activity activity;

    public SuggestedMerchantsActivityPeer(Activity activity) {
        this.activity = activity;
    }

    public void onDialogEvent(DialogEvent event) {
        // The event is never read, so every DialogEvent ends the screen with RESULT_CANCELED. The
        // result is set before finish so that it is delivered.
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}

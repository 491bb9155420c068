/*
 * Closes the credentials screen on either event it handles and tracks which app activity is in
 * front. A dialog event always finishes the screen with RESULT_CANCELED, and a payment result
 * passes its code and data through as the screen's result. The lifecycle callbacks only follow
 * resumes and pauses: a resume records the activity, and a pause clears it only if it is still the
 * recorded one.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The behaviour of the UPI credentials screen. The screen has no view of its own: the pages it
 * hosts report through events. A payment page's result becomes the screen's result; a dialog
 * closed without an answer cancels the screen.
 */
public final class UpiCredentialsActivityPeer implements DialogHandler {
    public final Activity activity;
    /** The app's activity in front while the screen lives: the screen or one it opened. */
    public Activity foregroundActivity;

    /** Registered on the application from the screen's onCreate to its onDestroy. */
    public final Application.ActivityLifecycleCallbacks activityCallbacks =
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityResumed(Activity a) {
                    foregroundActivity = a;
                }

                @Override
                public void onActivityPaused(Activity a) {
                    // Clearing only on a matching pause stops an older activity's pause from
                    // erasing a newer activity that has already resumed.
                    if (foregroundActivity == a) {
                        foregroundActivity = null;
                    }
                }

                @Override
                public void onActivityStopped(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity a) {
                }
            };

    public UpiCredentialsActivityPeer(Activity activity) {
        this.activity = activity;
    }

    public void onDialogEvent(DialogEvent event) {
        // The result is set before finish(), because the result is handed back as the activity
        // finishes.
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    public void onWebPaymentResult(WebPaymentFragment event) {
        // resultCode and data are passed through unchanged, so whatever the payment page reported
        // reaches the caller as is.
        activity.setResult(event.resultCode, event.data);
        activity.finish();
    }
}

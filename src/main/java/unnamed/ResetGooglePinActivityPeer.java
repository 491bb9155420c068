/*
 * Each handler sets the activity's result, then finishes it. The three listener classes call these
 * handlers when the reset flow posts its events. setResult must come before finish, because a
 * result set after finishing is not delivered to the caller.
 */
package unnamed;

import android.app.Activity;

/**
 * The logic of the screen on which the user resets the Google PIN: the reset flow in its layout
 * reports how it ended, and the screen gives that back to whoever started it and closes. A
 * completed reset is {@link Activity#RESULT_OK}; a cancelled one {@link Activity#RESULT_CANCELED};
 * a failed one {@link #RESULT_FAILED}, with the reason under {@link #EXTRA_ERROR}.
 */
public final class ResetGooglePinActivityPeer {
    /** The result of a reset that failed. */
    public static final int RESULT_FAILED = Activity.RESULT_FIRST_USER;
    /** The extra holding why the reset failed. */
    public static final String EXTRA_ERROR = "reset_pin_error";

    public final Activity activity;

    public ResetGooglePinActivityPeer(Activity activity) {
        this.activity = activity;
    }

    public void onResetCompleted(ResetPinCompletedEvent event) {
        // OK carries no data, and the event's contents are not read.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    public void onResetCancelled(ResetPinCancelledEvent event) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    public void onResetFailed(ResetPinFailedEvent event) {
        // RESULT_FIRST_USER is the lowest code Android leaves to apps, so a failure can't be
        // confused with OK (-1) or CANCELED (0). A null reason is still stored, and the caller
        // reads it back as null.
        activity.setResult(RESULT_FAILED,
                new android.content.Intent().putExtra(EXTRA_ERROR, event.reason));
        activity.finish();
    }
}

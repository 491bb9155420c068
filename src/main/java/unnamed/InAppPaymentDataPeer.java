/*
 * Handles how the payment-data screen ends. The peer starts a PaymentFlow at construction, callers
 * record further steps through completeWith, and the request ends through completeWithResult or
 * completeWithPage. Each of those sets the activity's result and then finishes it, so only one of
 * them should run per screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.nbu.paisa.user.inapp.imali.internal.KillBackgroundPaisaActivity;

/**
 * The logic of the screen that answers another app's request for payment data
 * ({@code LOAD_PAYMENT_DATA}): called from another package it clears the app's background task
 * ({@link #shouldKillApp}); it records the flow's steps and gives the result back to the caller.
 * A request it cannot serve ends with {@link #RESULT_ERROR} and the error's status code under
 * {@link #EXTRA_ERROR_CODE} (10: the caller's mistake, such as a request without its data).
 */
public final class InAppPaymentDataPeer {
    /** The result of a request that failed. */
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER;
    /** The extra holding the status code of a failed request. */
    public static final String EXTRA_ERROR_CODE = "error_code";

    /**
     * Same object as context; the activity doubles as the Context.
     */
    public final Activity activity;
    public final Context context;
    /** Whether a request from another package clears the app's background task first. */
    public final boolean shouldKillApp = true;
    /** Started in a new, cleared task (with {@code kill_app}) to clear the background task. */
    public final Class<? extends Activity> restartActivityClass = KillBackgroundPaisaActivity.class;
    /**
     * One flow per peer; REQUEST_RECEIVED is always its first recorded step, because the
     * constructor records it before any other method can run.
     */
    public final PaymentFlow flow = new PaymentFlow();

    public InAppPaymentDataPeer(Activity activity) {
        this.activity = activity;
        this.context = activity;
        flow.record(PaymentAction.REQUEST_RECEIVED);
    }

    /**
     * Ends the request: with an error status code it fails with that code, without one it is
     * cancelled.
     */
    public void completeWithResult(Optional<Integer> errorCode) {
        // Example: an error code of 10 gives RESULT_ERROR, equal to Activity.RESULT_FIRST_USER,
        // with error_code 10 in the intent; an empty value gives RESULT_CANCELED and no data.
        if (errorCode.isPresent()) {
            activity.setResult(RESULT_ERROR, new Intent().putExtra(EXTRA_ERROR_CODE, errorCode.get().intValue()));
        } else {
            activity.setResult(Activity.RESULT_CANCELED);
        }
        activity.finish();
    }

    /** Records a step of the flow. */
    public void completeWith(PaymentAction action) {
        flow.record(action);
    }

    /** The payment page answered: its result is the request's result. */
    public void completeWithPage(WebPaymentFragment page) {
        // The page's own result code and data go back unchanged, set before finish so the caller
        // receives them.
        activity.setResult(page.resultCode, page.data);
        activity.finish();
    }
}

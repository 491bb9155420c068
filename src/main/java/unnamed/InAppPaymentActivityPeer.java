/*
 * Holds the payment screen's activity, its link and the class started to clear the background
 * task. The screen's event handler passes each finished payment here, and the peer returns the
 * result to the caller and closes the screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.google.android.apps.nbu.paisa.user.inapp.imali.internal.KillBackgroundPaisaActivity;

/**
 * The logic of the screen that takes an in-app payment intent from another app: it keeps the
 * intent's link, starts the screen that clears the app's background task, and gives the payment's
 * result back to the app that asked.
 */
public final class InAppPaymentActivityPeer {
    public static final Logger logger =
            Logger.create("com/google/android/apps/nbu/paisa/user/inapp/app/InAppPaymentActivityPeer");

    public final Activity activity;
    public final Context context;
    /** Started in a new, cleared task (with {@code kill_app}) when the screen opens. */
    public final Class<? extends Activity> targetActivityClass = KillBackgroundPaisaActivity.class;
    /** The payment request (the intent's link), null when the intent carried none. */
    public Uri intentData;

    public InAppPaymentActivityPeer(Activity activity) {
        this.activity = activity;
        // The activity is its own context, so both fields point at the same object.
        this.context = activity;
    }

    /** The payment finished: its result goes back to the calling app and the screen closes. */
    public void onPaymentResult(InAppPaymentEvent event) {
        // The result is set before finish, since Android delivers only a result set before the
        // activity finishes.
        activity.setResult(event.resultCode, event.data);
        activity.finish();
    }
}

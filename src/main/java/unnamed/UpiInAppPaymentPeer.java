/*
 * Keeps the launching intent's payment mode, a named event logger and a payment-session timer
 * under event code 1, all set when the peer is made. onEvent accepts any event but acts only on a
 * WebPaymentFragment: its result code and data become the activity's result, then the activity
 * finishes. Other events are ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.google.android.apps.nbu.paisa.user.inapp.imali.internal.KillBackgroundPaisaActivity;

/**
 * The logic of the screen that takes a UPI payment request from another app (a {@code upi://pay}
 * intent, or one read from an NFC tag): it keeps the request's link, starts the screen that clears
 * the app's background task, times the payment session, and gives the payment page's result back
 * to the app that asked.
 */
public final class UpiInAppPaymentPeer implements ComponentBinder.Listener<Object> {
    /** Event code under which the payment session is timed. */
    public static final int PAYMENT_SESSION_EVENT = 1;

    public final Activity activity;
    public final Context context;
    /** Started in a new, cleared task (with {@code kill_app}) when a payment begins. */
    public final Class<? extends Activity> targetActivity = KillBackgroundPaisaActivity.class;
    public final PaymentMode paymentMode;
    public final EventLogger eventLogger;
    public final TaskLifecycle paymentSession = new TaskLifecycle(PAYMENT_SESSION_EVENT);
    /** The payment request (the intent's link), set when the payment begins. */
    public Uri intentData;

    public UpiInAppPaymentPeer(Activity activity) {
        this.activity = activity;
        this.context = activity;
        // Reads the intent current at construction, so a later setIntent does not change
        // paymentMode.
        this.paymentMode = PaymentMode.fromIntent(activity.getIntent());
        this.eventLogger = new EventLogger("UpiInAppPayment", null, null);
    }

    /** The payment page finished: its result goes back to the calling app and the screen closes. */
    @Override
    public void onEvent(Object event) {
        // Events of any type reach this method because the listener is typed on Object, hence the
        // check.
        if (event instanceof WebPaymentFragment) {
            WebPaymentFragment result = (WebPaymentFragment) event;
            // The result is set before finish() so that it is the one handed back as the activity
            // closes.
            activity.setResult(result.resultCode, result.data);
            activity.finish();
        }
    }
}

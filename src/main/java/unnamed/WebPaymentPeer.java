/*
 * Per-activity state for the web payment screen. The constructor decides once whether the
 * launching intent carried extras. The fixed fields name the restart activity and the result and
 * state holders. onPageResult ends the screen with the page's result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.apps.nbu.paisa.user.inapp.imali.internal.KillBackgroundPaisaActivity;

/**
 * The logic of the screen that takes a browser's web payment request
 * ({@code org.chromium.intent.action.PAY}): it proceeds only when the request came with its data,
 * clears the app's background task first, reads the request into a payment payload (a UPI link)
 * and gives the payment page's answer back to the browser.
 */
public final class WebPaymentPeer {
    public final Activity activity;
    public final Context context;
    /** Whether the request can be served: it must carry its data (extras). */
    public final boolean canProceed;
    /** Whether the app's background task is cleared before the payment. */
    public final boolean needsRestart = true;
    public final Class<? extends Activity> restartClass = KillBackgroundPaisaActivity.class;
    public final PaymentResultHolder resultHolder = new PaymentResultHolder();
    public final PaymentStateHolder stateHolder = new PaymentLogger();

    public WebPaymentPeer(Activity activity) {
        this.activity = activity;
        this.context = activity;
        // Checked only once, at construction, so a later setIntent on the activity does not change
        // canProceed. A missing intent and an intent without extras both give false.
        this.canProceed = activity.getIntent() != null && activity.getIntent().getExtras() != null;
    }

    /** The payment page answered: its result goes back to the browser and the screen closes. */
    public void onPageResult(WebPaymentFragment page) {
        // setResult must come before finish so that the caller receives this code and data.
        activity.setResult(page.resultCode, page.data);
        activity.finish();
    }
}

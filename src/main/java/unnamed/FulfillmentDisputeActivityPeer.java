/*
 * Holds the dispute screen's activity with the order id and fulfillment type read from its intent,
 * and ends that activity with the payment page's result code and data.
 */
package unnamed;

import android.app.Activity;

/**
 * The peer of the fulfillment dispute screen: the order and fulfillment type its intent names
 * (set while the screen is created). When the dispute's payment page finishes, its result
 * becomes the screen's result and the screen closes.
 */
public final class FulfillmentDisputeActivityPeer {
    public final Activity activity;
    public String orderId;
    /** The fulfillment type the intent gives; -1 until the screen has read it. */
    public int fulfillmentType = -1;

    public FulfillmentDisputeActivityPeer(Activity activity) {
        this.activity = activity;
    }

    public void onWebPaymentResult(WebPaymentFragment event) {
        // The result is set before finish so it reaches the calling activity.
        activity.setResult(event.resultCode, event.data);
        activity.finish();
    }
}

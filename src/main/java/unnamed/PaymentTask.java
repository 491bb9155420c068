/*
 * Waits on a store future's outcome: on success it passes the request to the plugin's
 * dispatchPayment, and on failure it only logs.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

/**
 * Dispatches a web payment request to Dart once the store it depends on is ready; when the store
 * fails to load, the failure is logged and the request is not sent.
 */
public final class PaymentTask implements FutureCallback<Object> {
    private final WebPaymentPlugin plugin;
    private final Intent intent;
    private final WebPaymentRequest request;
    private final int kind;

    public PaymentTask(WebPaymentPlugin plugin, Intent intent, WebPaymentRequest request, int kind, char[] overloadMarker) {
        this.plugin = plugin;
        this.intent = intent;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object store) {
        // The store value is not used. Reaching success is enough to send the request.
        plugin.dispatchPayment(request);
    }

    @Override
    public void onFailure(Throwable t) {
        // The intent's action is logged with the failure. Nothing is retried, and the request is
        // dropped.
        Log.e("PaymentTask", "Store not ready for web payment " + intent.getAction(), t);
    }
}

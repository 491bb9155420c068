/*
 * Handles the timeout message of a payment-method fetch: on message 1 it logs the timeout and
 * reports the fixed error "TIMEOUT" to the stored callback through the service.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.nbu.paisa.flutter.plugins.inappsdk.PaymentService;

public final class PaymentTimeoutHandler implements Handler.Callback {

    public final PaymentService service;
    public final PaymentServiceCallbackStub callback;

    public PaymentTimeoutHandler(PaymentService service, PaymentServiceCallbackStub callback) {
      this.service = service;
      this.callback = callback;
    }

    @Override
    public final boolean handleMessage(Message msg) {
      // Any other code returns false, leaving the message to the Handler's own handling.
      if (msg.what == 1) {
        PaymentServiceCallbackStub callbackStub = callback;
        PaymentService.logger.b()
                .i("com/google/nbu/paisa/flutter/plugins/inappsdk/PaymentService",
                "fetchEligiblePaymentMethods",
                86,
                "PaymentService.java")
                .r("Timeout while fetching payment methods.");
        service.callbackWithErrorResult(callbackStub, "TIMEOUT");
        return true;
      }
      return false;
    }
}

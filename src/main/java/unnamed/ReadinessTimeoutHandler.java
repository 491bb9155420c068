/*
 * Handles the timeout message for one of two services, chosen by kind: a non-zero kind serves
 * IsReadyToPayService, and zero serves PaymentService. Only a message whose what is 1 is handled.
 * On timeout the readiness check is answered with true, and the payment fetch is answered with the
 * error string TIMEOUT.
 */
package unnamed;

import android.app.Service;
import android.os.Handler;
import android.os.Message;

import com.google.nbu.paisa.flutter.plugins.inappsdk.IsReadyToPayService;
import com.google.nbu.paisa.flutter.plugins.inappsdk.PaymentService;

/** Handles the timeout message of an isReadyToPay check or a payment methods fetch. */
public final class ReadinessTimeoutHandler implements Handler.Callback {
  public final InterfaceProxy callback;
  public final Service service;
  private final int kind;

  public ReadinessTimeoutHandler(
      Service service,
      InterfaceProxy callback,
      int kind) {
    this.kind = kind;
    this.service = service;
    this.callback = callback;
  }

  @Override
  public boolean handleMessage(Message message) {
// For either kind, any what other than 1 returns false, so the Handler treats the message as not
// handled here.
if (kind != 0) {
      if (message.what != 1) {
        return false;
      }
      InterfaceProxy eventId = callback;
      Service response = service;
      iyj logBuilder = (iyj) ((iyj) IsReadyToPayService.logger.g())
          .i("com/google/nbu/paisa/flutter/plugins/inappsdk/IsReadyToPayService", "checkReadiness", 65, "IsReadyToPayService.java");
      logBuilder.r(
          "Timeout when checking isReadyToPay.");
      ((IsReadyToPayService) response).callbackWithResult((IsReadyToPayCallbackProxy) eventId, true);
      return true;
    }
    if (message.what != 1) {
      return false;
    }
    InterfaceProxy eventId2 = callback;
    Service service2 = service;
    iyj logBuilder2 = (iyj) ((iyj) PaymentService.logger.g())
        .i("com/google/nbu/paisa/flutter/plugins/inappsdk/PaymentService", "fetchEligiblePaymentMethods", 86, "PaymentService.java");
    logBuilder2.r(
        "Timeout while fetching payment methods.");
    ((PaymentService) service2).callbackWithErrorResult((PaymentCallbackProxy) eventId2, "TIMEOUT");
    return true;
  }
}

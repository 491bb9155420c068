/*
 * Forwards the Dart side's answer to the matching service callback. A non-zero kind means a
 * readiness check and zero means a payment-methods fetch. For the payment fetch, error and success
 * act only while message 1, the what value ReadinessTimeoutHandler treats as the timeout, is still
 * queued on the handler. A handled answer then removes that message. The readiness path gates and
 * clears the same way through IsReadyToPayService.hasPendingCallback and cancelPendingCallback.
 */
package unnamed;

import android.app.Service;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import com.google.nbu.paisa.flutter.plugins.inappsdk.IsReadyToPayService;
import com.google.nbu.paisa.flutter.plugins.inappsdk.PaymentService;

import io.flutter.plugin.common.MethodChannel;

import j$.util.Collection$_EL;
import j$.util.stream.Stream;

/** Translates MethodChannel.Result calls into the payment service callbacks. */
public final class ServiceResultCallback2 implements MethodChannel.Result {
  final Handler handler;
  final InterfaceProxy callback;
  final Service service;
  private final int kind;

  public ServiceResultCallback2(Service service, Handler handler, InterfaceProxy callback, int kind) {
    this.kind = kind;
    this.handler = handler;
    this.callback = callback;
    this.service = service;
  }

  @Override
  public void error(String str, String str2, Object obj) {
    if (kind != 0) {
      // A failed readiness check is reported as not ready. The error message str2 is used only in
      // the log.
      if (IsReadyToPayService.hasPendingCallback(handler)) {
        iyj logBuilder = (iyj) ((iyj) IsReadyToPayService.logger.g())
            .i("com/google/nbu/paisa/flutter/plugins/inappsdk/IsReadyToPayService$2", "error", 90, "IsReadyToPayService.java");
        logBuilder.u("Error in checking isReadyToPay: %s", str2);
        ((IsReadyToPayService) service).callbackWithResult((IsReadyToPayCallbackProxy) callback, false);
        IsReadyToPayService.cancelPendingCallback(handler);
      }
      return;
    }
    // For the payment fetch, the error message str2 becomes the error text passed to the callback.
    if (handler.hasMessages(1)) {
      iyj logBuilder2 = (iyj) ((iyj) PaymentService.logger.g())
          .i("com/google/nbu/paisa/flutter/plugins/inappsdk/PaymentService$2", "error", 127, "PaymentService.java");
      logBuilder2.r("Error in fetchPaymentMethods");
      ((PaymentService) service).callbackWithErrorResult((PaymentCallbackProxy) callback, str2);
      handler.removeMessages(1);
    }
  }

  @Override
  public void notImplemented() {
    // For a readiness check, notImplemented only logs. The callback is not called and the pending
    // check is not cancelled.
    if (kind != 0) {
      iyj logBuilder = (iyj) ((iyj) IsReadyToPayService.logger.g())
          .i("com/google/nbu/paisa/flutter/plugins/inappsdk/IsReadyToPayService$2", "notImplemented", 98, "IsReadyToPayService.java");
      logBuilder.r(
          "isReadyToPay not implemented");
      return;
    }
    iyj logBuilder2 = (iyj) ((iyj) PaymentService.logger.g())
        .i("com/google/nbu/paisa/flutter/plugins/inappsdk/PaymentService$2", "notImplemented", 135, "PaymentService.java");
    logBuilder2.r(
        "fetchPaymentMethods not implemented");
    ((PaymentService) service).callbackWithErrorResult((PaymentCallbackProxy) callback, "NOT_IMPLEMENTED");
  }

  @Override
  public void success(Object obj) {
    if (kind != 0) {
      if (IsReadyToPayService.hasPendingCallback(handler)) {
        iyj logBuilder = (iyj) ((iyj) IsReadyToPayService.logger.f())
            .i("com/google/nbu/paisa/flutter/plugins/inappsdk/IsReadyToPayService$2", "success", 81, "IsReadyToPayService.java");
        logBuilder.r(
            "Succeeded in checking isReadyToPay");
        ((IsReadyToPayService) service).callbackWithResult((IsReadyToPayCallbackProxy) callback, obj != null && ((Boolean) obj).booleanValue());
        IsReadyToPayService.cancelPendingCallback(handler);
      }
      return;
    }
    if (handler.hasMessages(1)) {
      iyj logBuilder2 = (iyj) ((iyj) PaymentService.logger.f())
          .i("com/google/nbu/paisa/flutter/plugins/inappsdk/PaymentService$2", "success", 108, "PaymentService.java");
      logBuilder2.r(
          "Succeeded in fetchPaymentMethods");
      Itinerary parseFrom;
      try {
        // The answer is expected to be a byte array holding a serialized Itinerary. A kwi
        // exception from decoding is reported as a parse error.
        byte[] bArr = (byte[]) obj;
        kvj extensionRegistryLite = kvj.a();
        kvu parsed = kvu.p(Itinerary.DEFAULT_INSTANCE, bArr, 0, bArr.length, extensionRegistryLite);
        kvu.C(parsed);
        parseFrom = (Itinerary) parsed;
      } catch (kwi e3) {
        ((PaymentService) service).callbackWithErrorResult((PaymentCallbackProxy) callback, "Error while parsing payment data");
        return;
      }
      try {
        iup paymentMethods;
        if (parseFrom.places.isEmpty()) {
          paymentMethods = ixc.a;
        } else {
          Stream stream = Collection$_EL.stream(parseFrom.places).map(new fyn(7));
          paymentMethods = (iup) stream.collect(isx.a);
        }
        // The extras map Itinerary fields to keys: description to funnel_id, title to merchant_id,
        // and count to expiry_window_in_minutes.
        Bundle extraData = new Bundle();
        extraData.putString("funnel_id", parseFrom.description);
        extraData.putString("merchant_id", parseFrom.title);
        extraData.putInt("expiry_window_in_minutes", parseFrom.count);
        ((PaymentCallbackProxy) callback).onPaymentMethods(null, paymentMethods, extraData);
      } catch (RemoteException e2) {
        ((PaymentService) service).callbackWithErrorResult((PaymentCallbackProxy) callback, "Error while converting payment data");
      } finally {
        // The finally block runs after both a successful callback and a RemoteException. The
        // latency trace is ended and then nulled, so a later pass does not record it again.
        PaymentService paymentService = (PaymentService) service;
        if (paymentService.latencyTrace != null) {
          gut.a().f(paymentService.latencyTrace, new gur("FETCH_PAYMENT_METHOD_SERVICE_LATENCY"));
          paymentService.latencyTrace = null;
        }
      }
      // Removing message 1 takes the pending timeout off the queue. Any later answer then fails
      // the hasMessages check above and is ignored.
      handler.removeMessages(1);
    }
  }
}

/*
 * Receives the Dart side's reply to a method-channel call and relays it to a remote caller of one
 * of two services, chosen by callbackId. A callbackId of 0 means a payment-methods fetch for
 * PaymentService; any other value means an isReadyToPay check for IsReadyToPayService. The
 * handler's message with what 1 acts as a guard: error and success answer only while such a
 * message is queued, then remove it, so a reply arriving after it is gone is dropped. service and
 * request are cast to the types that match callbackId, so the constructor arguments must agree
 * with it.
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

public final class ResultCallback4 implements MethodChannel.Result {
    /**
     * Selects the branch in every method: 0 for payment methods, anything else for isReadyToPay.
     */
    private final int callbackId;
    final Handler handler;
    final RemoteTransactor request;
    final Service service;

    public ResultCallback4(Service service, Handler handler, RemoteTransactor remoteTransactor, int i) {
        this.callbackId = i;
        this.handler = handler;
        this.request = remoteTransactor;
        this.service = service;
    }

    @Override // io.flutter.plugin.common.MethodChannel.Result
    public final void error(String str, String str2, Object obj) {
        int i = this.callbackId;
        Handler handler = this.handler;
        // The message str2 becomes the payment error text; the error code str is not used.
        if (i == 0) {
            if (handler.hasMessages(1)) {
                ((LogRecord) ((LogRecord) PaymentService.logger.atLevel()).atSourceLocation("com/google/nbu/paisa/flutter/plugins/inappsdk/PaymentService$2", "error", 127, "PaymentService.java")).logMessage("Error in fetchPaymentMethods");
                ((PaymentService) this.service).callbackWithErrorResult((PaymentServiceCallbackStub) this.request, str2);
                handler.removeMessages(1);
                return;
            }
            return;
        }
        // For isReadyToPay, an error reaches the caller as a plain false rather than as an error.
        if (handler.hasMessages(1)) {
            ((LogRecord) ((LogRecord) IsReadyToPayService.logger.atLevel()).atSourceLocation("com/google/nbu/paisa/flutter/plugins/inappsdk/IsReadyToPayService$2", "error", 91, "IsReadyToPayService.java")).logFormatted("Error in checking isReadyToPay: %s", str2);
            ((IsReadyToPayService) this.service).callbackWithResult((IsReadyToPayCallbackStub) this.request, false);
            handler.removeMessages(1);
        }
    }

    @Override // io.flutter.plugin.common.MethodChannel.Result
    public final void notImplemented() {
        int i = this.callbackId;
        if (i == 0) {
            ((LogRecord) ((LogRecord) PaymentService.logger.atLevel()).atSourceLocation("com/google/nbu/paisa/flutter/plugins/inappsdk/PaymentService$2", "notImplemented", 135, "PaymentService.java")).logMessage("fetchPaymentMethods not implemented");
            ((PaymentService) this.service).callbackWithErrorResult((PaymentServiceCallbackStub) this.request, "NOT_IMPLEMENTED");
        } else {
            LogRecord logRecord = (LogRecord) ((LogRecord) IsReadyToPayService.logger.atLevel()).atSourceLocation("com/google/nbu/paisa/flutter/plugins/inappsdk/IsReadyToPayService$2", "notImplemented", 99, "IsReadyToPayService.java");
            logRecord.logMessage("isReadyToPay not implemented");
        }
    }

    @Override // io.flutter.plugin.common.MethodChannel.Result
    public final void success(Object obj) {
        int i = this.callbackId;
        Handler handler = this.handler;
        if (i != 0) {
            if (handler.hasMessages(1)) {
                ((IsReadyToPayService) this.service).callbackWithResult((IsReadyToPayCallbackStub) this.request, obj != null && ((Boolean) obj).booleanValue());
                handler.removeMessages(1);
                return;
            }
            return;
        }
        if (handler.hasMessages(1)) {
            try {
                // The reply must be a byte array holding a serialized PaymentData; a parse failure
                // lands in the outer catch and reports a parse error.
                PaymentData paymentData = (PaymentData) ProtoMessage.parseFrom(PaymentData.DEFAULT_INSTANCE, (byte[]) obj, ProtoExtensionRegistry.getDefault());
                try {
                    // When there are no methods, the default instance is sent instead of streaming
                    // an empty list; otherwise each method is mapped and collected into an AidSet.
                    AidSet methodSet = paymentData.methods.isEmpty() ? PaisaProtos.DEFAULT_INSTANCE : (AidSet) Collection$_EL.stream(paymentData.methods).map(new MappingFunction(20)).collect(AidSetCollectors.TO_AID_SET);
                    // Funnel id, merchant id and expiry window travel in a Bundle next to the
                    // method set under fixed string keys.
                    Bundle bundle = new Bundle();
                    bundle.putString("funnel_id", paymentData.funnelId);
                    bundle.putString("merchant_id", paymentData.merchantId);
                    bundle.putInt("expiry_window_in_minutes", paymentData.expiryWindowInMinutes);
                    ((PaymentServiceCallbackStub) this.request).notifyPaymentMethods(null, methodSet, bundle);
                } catch (RemoteException unused) {
                    ((PaymentService) this.service).callbackWithErrorResult((PaymentServiceCallbackStub) this.request, "Error while converting payment data");
                } finally {
                    // Stop the latency timer of the service, whatever the outcome
                    PaymentService paymentService = (PaymentService) this.service;
                    // After one stop the field is null, so a later pass skips stopping the timer
                    // again.
                    if (paymentService.latencyTracker != null) {
                        LatencyTracker.get().stopTimer(paymentService.latencyTracker, new MetricName("FETCH_PAYMENT_METHOD_SERVICE_LATENCY"));
                        paymentService.latencyTracker = null;
                    }
                }
                // Reached after either a successful notify or a handled RemoteException, since
                // both fall through the finally block.
                this.handler.removeMessages(1);
            } catch (ProtoParseException unused2) {
                ((PaymentService) this.service).callbackWithErrorResult((PaymentServiceCallbackStub) this.request, "Error while parsing payment data");
            }
        }
    }
}

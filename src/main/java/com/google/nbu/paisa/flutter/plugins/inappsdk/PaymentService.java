/*
 * Android bound service whose onBind returns the same PaymentServiceStub type as
 * IsReadyToPayService, differing only in the integer 0. callbackWithErrorResult reports a failed
 * payment-methods request: it logs, sends the error string through notifyPaymentMethods with the
 * two other arguments null, and in every case stops and clears latencyTracker under the failure
 * latency name if a timer was set.
 */
package com.google.nbu.paisa.flutter.plugins.inappsdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import unnamed.CallbackQueueProvider;
import unnamed.LatencyTimer;
import unnamed.LogRecord;
import unnamed.Logger2;
import unnamed.MethodName;
import unnamed.PaymentServiceCallbackStub;
import unnamed.PaymentServiceStub;
import unnamed.ServiceRegistry2;

public final class PaymentService extends Service{
    public static final Logger2 logger = Logger2.forClass("com/google/nbu/paisa/flutter/plugins/inappsdk/PaymentService");
    public LatencyTimer latencyTracker = null;

    public final void callbackWithErrorResult(PaymentServiceCallbackStub callback, String error) {
        try {
            ((LogRecord) ((LogRecord) logger.atError()).withLogSite("com/google/nbu/paisa/flutter/plugins/inappsdk/PaymentService", "callbackWithErrorResult", 164, "PaymentService.java")).log("handleGetPaymentMethods callback with error result");
            callback.notifyPaymentMethods(error, null, null);
        } catch (RemoteException e) {
            ((LogRecord) ((LogRecord) ((LogRecord) logger.atError()).withCause(e)).withLogSite("com/google/nbu/paisa/flutter/plugins/inappsdk/PaymentService", "callbackWithErrorResult", 167, "PaymentService.java")).log("Error in handleGetPaymentMethods callback to payment methods");
        } finally {
            // In finally so the failure latency is recorded even when the remote call throws;
            // resetting to null prevents stopping the same timer twice.
            if (latencyTracker != null) {
                ServiceRegistry2.getInstance().stopTimer(latencyTracker, new MethodName("FETCH_PAYMENT_METHOD_SERVICE_LATENCY_ON_FAILURE"));
                latencyTracker = null;
            }
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // The application must implement CallbackQueueProvider, otherwise this cast throws.
        CallbackQueueProvider application = (CallbackQueueProvider) getApplication();
        // The integer 0 here, against 1 in IsReadyToPayService, is the only difference between the
        // two bindings.
        return new PaymentServiceStub(this, application, 0);
    }
}

/*
 * Android bound service whose onBind hands clients a PaymentServiceStub built from this service,
 * the application and the integer 1; callbackWithResult later sends an is-ready-to-pay answer back
 * through the caller's callback binder. The latencyTracker field is shared state: when some caller
 * has set it, callbackWithResult stops it under IS_READY_TO_PAY_SERVICE_LATENCY after replying and
 * clears it.
 */
package com.google.nbu.paisa.flutter.plugins.inappsdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import unnamed.CallbackQueueProvider;
import unnamed.IsReadyToPayCallbackStub;
import unnamed.LatencyTimer;
import unnamed.LogRecord;
import unnamed.Logger2;
import unnamed.MethodName;
import unnamed.ParcelHelper;
import unnamed.PaymentServiceStub;
import unnamed.ServiceRegistry2;

public final class IsReadyToPayService extends Service {
    public static final Logger2 logger = Logger2.forClass("com/google/nbu/paisa/flutter/plugins/inappsdk/IsReadyToPayService");
    public LatencyTimer latencyTracker = null;

    public final void callbackWithResult(IsReadyToPayCallbackStub callback, boolean result) {
        try {
            Parcel parcel = callback.obtainParcel();
            ClassLoader classloader = ParcelHelper.classLoader;
            // The boolean is written as an int, 1 for true and 0 for false, so the receiving side
            // must read an int.
            parcel.writeInt(result ? 1 : 0);
            callback.transact(1, parcel);
        } catch (RemoteException e) {
            ((LogRecord) ((LogRecord) ((LogRecord) logger.atError()).withCause(e)).withLogSite("com/google/nbu/paisa/flutter/plugins/inappsdk/IsReadyToPayService", "callbackWithResult", 110, "IsReadyToPayService.java")).log("Error in callback to isReadyToPay");
        } finally {
            // Sits in finally, so the timer also stops when transact throws; nulling it afterwards
            // makes any later call skip the stop.
            if (latencyTracker != null) {
                ServiceRegistry2.getInstance().stopTimer(latencyTracker, new MethodName("IS_READY_TO_PAY_SERVICE_LATENCY"));
                latencyTracker = null;
            }
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Throws ClassCastException if the application class does not implement
        // CallbackQueueProvider.
        CallbackQueueProvider application = (CallbackQueueProvider) getApplication();
        return new PaymentServiceStub(this, application, 1);
    }
}

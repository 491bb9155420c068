/*
 * Android bound service that gives each client the same binder, built once around this service
 * instance. sendResult reports a ready-to-pay boolean back to a client callback: it logs the
 * value, writes it as the only payload into a parcel obtained from that callback, and sends it
 * with transaction code 1. A RemoteException from the remote side is logged at severe level with
 * its cause and not rethrown, so callers of sendResult never see a delivery failure.
 */
package com.google.android.apps.nbu.paisa.user.inapp.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import unnamed.IsReadyToPayBinder;
import unnamed.IsReadyToPayCallbackStub;
import unnamed.LogEvent;
import unnamed.Logger;
import unnamed.Parcels;

/** Service to return Is Ready to Pay API result to Client App */
public final class IsReadyToPayService extends Service {

    public static final Logger logger =
            Logger.create("com/google/android/apps/nbu/paisa/user/inapp/sdk/service/IsReadyToPayService");
    /**
     * Created once per service instance and handed to every client that binds.
     */
    private final IsReadyToPayBinder binder = new IsReadyToPayBinder(this);

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    /** Sends result of Is Ready to Pay call to callback */
    public static void sendResult(IsReadyToPayCallbackStub callback, boolean result) {
        try {
            LogEvent infoEvent = (LogEvent) logger.atInfo();
            infoEvent.withLogSite("com/google/android/apps/nbu/paisa/user/inapp/sdk/service/IsReadyToPayService",
                    "callbackWithResult", 102, "IsReadyToPayService.java");
            infoEvent.log("callback to isReadyToPay with result: %s", result);
            // The parcel must come from the callback and hold the boolean before transact is
            // called, since the result is its only content.
            Parcel parcel = callback.obtainParcel();
            Parcels.writeBoolean(parcel, result);
            callback.transact(1, parcel);
        } catch (RemoteException remoteException) {
            // Delivery failure is only logged; the method returns normally, as it does on success.
            LogEvent errorEvent = (LogEvent) logger.atSevere();
            errorEvent.withCause(remoteException);
            errorEvent.withLogSite("com/google/android/apps/nbu/paisa/user/inapp/sdk/service/IsReadyToPayService",
                    "callbackWithResult", 105, "IsReadyToPayService.java");
            errorEvent.log("Error in callback to isReadyToPay");
        }
    }
}

/*
 * A binder proxy for one remote interface, whose descriptor is passed to PayServiceProxy.
 * requestCredential writes its three arguments into a fresh parcel and sends them as transaction
 * REQUEST_CREDENTIAL.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/** Binder proxy of the tap-and-pay service. */
public final class TapService extends PayServiceProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.tapandpay.internal.ITapAndPayService";
    /** Transaction code of the in-app payment credential request. */
    static final int REQUEST_CREDENTIAL = 54;

    public TapService(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    /** Asks for an in-app payment credential; the answer goes to {@code callback}. */
    public void requestCredential(Parcelable request, IInterface callback, Parcelable clientInfo) throws RemoteException {
        // The order request, callback, client info is the order in which the remote side reads
        // them; changing it breaks the call.
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, request);
        // The callback is written as a binder, so the service can reply through it instead of
        // through this transaction.
        ParcelHelper.writeBinder(data, callback);
        ParcelHelper.writeParcelable(data, clientInfo);
        transact(REQUEST_CREDENTIAL, data);
    }
}

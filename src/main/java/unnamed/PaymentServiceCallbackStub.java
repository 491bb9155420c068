/*
 * Proxy for the payment callback interface. notifyPaymentMethods packs a string, a typed list and
 * a bundle into a parcel and sends them as transaction 1.
 */
package unnamed;

import android.os.RemoteException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public final class PaymentServiceCallbackStub extends RemoteTransactor implements IInterface {

    public PaymentServiceCallbackStub(IBinder iBinder) {
        super(iBinder, "com.google.android.apps.nbu.paisa.inapp.aidl.IPaymentServiceCallback");
    }

    public final void notifyPaymentMethods(String str, List list, Bundle bundle) throws RemoteException {
        // The write order is the wire format, so the receiving side must read in this same order.
        Parcel parcel = obtainData();
        parcel.writeString(str);
        parcel.writeTypedList(list);
        ParcelUtil.writeTyped(parcel, bundle);
        sendTransaction(1, parcel);
    }
}

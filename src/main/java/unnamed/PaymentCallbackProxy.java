/*
 * Client for the payment service callback; it delivers the payment-method result as a one-way
 * call.
 */
package unnamed;

import android.os.RemoteException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public final class PaymentCallbackProxy extends InterfaceProxy implements IInterface {

  public PaymentCallbackProxy(IBinder binder) {
    super(binder, "com.google.android.apps.nbu.paisa.inapp.aidl.IPaymentServiceCallback");
  }
  // onPaymentMethods
  public final void onPaymentMethods(String error, List paymentMethods, Bundle bundle) throws RemoteException {
    // The remote side reads the error string, the typed list and the bundle in this order, and
    // transactOneway returns without waiting for it.
    Parcel parcel = obtainRequestParcel();
    parcel.writeString(error);
    parcel.writeTypedList(paymentMethods);
    ParcelHelper.writeParcelable(parcel, bundle);
    transactOneway(1, parcel);
  }
}

/*
 * Client for the install referrer service: it sends one Bundle as the request and reads one Bundle
 * back through InterfaceProxy.
 */
package unnamed;

import android.os.RemoteException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class InstallReferrerProxy extends InterfaceProxy implements IInterface {
   public InstallReferrerProxy (IBinder iBinder) {
      super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
   }

   public final Bundle getInstallReferrer(Bundle args) throws RemoteException {
      Parcel parcel = this.obtainRequestParcel();
      ParcelHelper.writeParcelable(parcel, args);
      // transactForResult recycles the request parcel and returns the reply, which is recycled
      // here once the Bundle has been read out of it.
      parcel = this.transactForResult(1, parcel);
      args = (Bundle)ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
      parcel.recycle();
      return args;
   }
}

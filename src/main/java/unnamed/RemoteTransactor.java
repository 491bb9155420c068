package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/** State and operations used by CallbackInvoker, IsReadyToPayCallbackStub, PaymentServiceCallbackStub, ResultCallback4. */
public class RemoteTransactor {
    final IBinder p0;
    final String p1;

    public RemoteTransactor(IBinder arg0, String arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }

    public Parcel createParcel() {
        return null;
    }

    public Object transact(int arg0, Parcel arg1) {
        return null;
    }
}

/*
 * Exposes the parent's request-parcel and result-returning transaction helpers as public methods:
 * obtainData starts a parcel, transact sends it and returns the reply parcel.
 */
package unnamed;

import android.os.RemoteException;
import android.os.IBinder;
import android.os.Parcel;

/** Client proxy of a remote snapshot service. */
public final class RemoteProxy extends InterfaceProxy {

    public RemoteProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    public Parcel obtainData() {
        return obtainRequestParcel();
    }

    public Parcel transact(int code, Parcel data) throws RemoteException {
        return transactForResult(code, data);
    }
}

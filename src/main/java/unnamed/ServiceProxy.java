/*
 * Adds alias methods over InterfaceProxy without new logic: each forwards its arguments unchanged
 * to the inherited call and returns its result. Behavior on a failed call is therefore whatever
 * InterfaceProxy does.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The client side of a Play-services AIDL service, under the names the callback dispatchers use
 * for {@link InterfaceProxy}'s calls: {@link #obtainData} starts a request carrying the interface
 * token; {@link #transact} makes a call and checks the reply for a remote exception,
 * {@link #transactForReply} hands the reply to the caller and {@link #transactOneway} does not
 * wait. Request parcels are recycled after the call.
 */
public class ServiceProxy extends InterfaceProxy {
    /**
     * Both arguments go unchanged to the InterfaceProxy constructor.
     */
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    /** Same as {@link #obtainRequestParcel}. */
    public Parcel obtainData() {
        return obtainRequestParcel();
    }

    /** Same as {@link #transactVoid}. */
    public void transact(int code, Parcel data) throws RemoteException {
        transactVoid(code, data);
    }

    /** Same as {@link #transactForResult}: the caller recycles the reply. */
    public Parcel transactForReply(int code, Parcel data) throws RemoteException {
        return transactForResult(code, data);
    }
}

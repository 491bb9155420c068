/*
 * Subclass of InterfaceProxy whose a() and d() forward to its obtainRequestParcel() and
 * transactOneway(), exposing them under short public names.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy whose calls are one-way: {@link #a()} starts a request parcel and
 * {@link #d(int, Parcel)} sends it without waiting for a reply.
 */
public class fyj extends InterfaceProxy {
    /**
     * Both arguments go unchanged to InterfaceProxy's constructor.
     */
    public fyj(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    /** Obtains a parcel that already carries the interface token. */
    public final Parcel a() {
        return obtainRequestParcel();
    }

    /** Sends data as a one-way call with this transaction code; data is recycled. */
    public final void d(int code, Parcel data) throws RemoteException {
        // Any RemoteException from transactOneway reaches the caller unchanged.
        transactOneway(code, data);
    }
}

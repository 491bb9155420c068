/*
 * Client side of a binder call. a() obtains a parcel and writes the descriptor token, then the
 * caller appends the arguments, and c() transacts the parcel and recycles both it and the reply. A
 * parcel from a() must therefore be passed to c() exactly once and not used afterwards.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A client proxy of a remote binder interface: {@link #a} starts a request parcel with the
 * interface token and {@link #c} sends it as a one-way-result transaction and checks for a
 * remote exception.
 */
public class hmb {
    private final IBinder remote;
    private final String descriptor;

    public hmb(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /** A new request parcel starting with the interface token. */
    public final Parcel a() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the request and reads the reply's exception status; the parcels are recycled. */
    public final void c(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // readException rethrows an exception the remote side wrote into the reply, so remote
            // failures surface at this call.
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}

/*
 * Wraps a remote binder and its interface descriptor for one-way calls. A caller takes a parcel
 * from createParcel, obtainParcel or obtainData, which all begin with the descriptor token, fills
 * it and passes it to transact or sendTransaction, after which the parcel is recycled and must not
 * be used again.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The client side of an AIDL interface: {@link #createParcel} starts a request carrying the
 * interface token and {@link #transact} sends it to the remote binder, recycling the parcel.
 */
public class RemoteTransactor implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public RemoteTransactor(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A request parcel that starts with the interface token. */
    public Parcel createParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Same as {@link #createParcel}. */
    public Parcel obtainParcel() {
        return createParcel();
    }

    /** Sends the request as a one-way call. */
    public void transact(int code, Parcel data) throws RemoteException {
        try {
            // FLAG_ONEWAY with a null reply parcel makes the call return without waiting for the
            // remote side to finish.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycled in finally, so a transact that throws still returns the parcel to the pool.
            data.recycle();
        }
    }

    /** Same as {@link #createParcel}. */
    public Parcel obtainData() {
        return createParcel();
    }

    /** Same as {@link #transact}: a failed call (the remote process died) throws RemoteException. */
    public void sendTransaction(int code, Parcel data) throws RemoteException {
        transact(code, data);
    }
}

package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy of a Play services service: {@link #obtainParcel} starts a request with the
 * interface token and {@link #transact} sends it, rethrowing a remote exception from the reply.
 */
public class PayServiceProxy implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.pay.internal.IPayService";

    private final IBinder remote;
    private final String descriptor;

    public PayServiceProxy(IBinder remote) {
        this(remote, DESCRIPTOR);
    }

    protected PayServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A request parcel holding the interface token. */
    public Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the request and waits for the reply; the request is recycled. */
    public void transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /** Sends the request without waiting for a reply; the request is recycled. */
    public void transactOneWay(int code, Parcel data) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}

package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The client side of a Play-services AIDL service: {@link #obtainData} starts a request carrying
 * the interface token; {@link #transact} makes a call and checks the reply for a remote
 * exception, {@link #transactForReply} hands the reply to the caller and
 * {@link #transactOneway} does not wait. Request parcels are recycled after the call.
 */
public class ServiceProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public ServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A request parcel that starts with the interface token. */
    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Makes the call and waits for it, rethrowing an exception written in the reply. */
    public void transact(int code, Parcel data) throws RemoteException {
        Parcel reply = transactForReply(code, data);
        reply.recycle();
    }

    /** Makes the call and returns its reply, which the caller recycles. */
    public Parcel transactForReply(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /** Makes the call without waiting for it. */
    public void transactOneway(int code, Parcel data) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}

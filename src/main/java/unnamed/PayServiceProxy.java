/*
 * Binder proxy for the pay service interface. Each request starts as a parcel stamped with the
 * interface descriptor and goes out through ServiceProxy's one-way transaction. The public
 * constructor fixes the descriptor to the IPayService name, and subclasses may pass another.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy of a Play services service: {@link #obtainParcel} starts a request with the
 * interface token and {@link #transact} sends it, rethrowing a remote exception from the reply.
 */
public class PayServiceProxy extends ServiceProxy implements IInterface, SearchServiceProxy {
    /**
     * Written as the interface token of every request parcel. A remote that enforces its interface
     * rejects a parcel carrying a different token.
     */
    public static final String DESCRIPTOR = "com.google.android.gms.pay.internal.IPayService";

    public PayServiceProxy(IBinder remote) {
        this(remote, DESCRIPTOR);
    }

    protected PayServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    /** A request parcel holding the interface token. */
    public Parcel obtainParcel() {
        return obtainRequestParcel();
    }

    /** Sends the request without waiting for a reply; the request is recycled. */
    public void transactOneWay(int code, Parcel data) throws RemoteException {
        // One-way, so the call returns without a reply parcel, and nothing can be read back from
        // the remote here.
        transactOneway(code, data);
    }
}

/*
 * The client side of the binder interface: send packs the descriptor, a 1 or 0 presence flag and
 * the message into a parcel and transacts it one way, and asBinder returns the wrapped binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

/** Calls an {@link IMessengerCompat} that lives behind a binder of another process. */
public final class IMessengerCompatProxy implements IMessengerCompat {
    private final IBinder remote;

    public IMessengerCompatProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Writes the message after a presence flag and sends it one way. */
    @Override
    public void send(Message message) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            // The interface token goes first, so the receiving stub can check it against
            // DESCRIPTOR before reading the rest.
            data.writeInterfaceToken(DESCRIPTOR);
            if (message != null) {
                data.writeInt(1);
                message.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // There is no reply parcel: with FLAG_ONEWAY the call returns without waiting for the
            // other process.
            remote.transact(TRANSACTION_SEND, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycled in finally, so the parcel goes back to the pool even when transact throws.
            data.recycle();
        }
    }
}

/*
 * Wraps the binder of a remote callback and writes a one-int answer to it; handleIsReadyToPay is
 * the interface entry point and only forwards to sendResult.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The proxy that sends a web "is ready to pay" answer back to the browser over its binder; the
 * Chromium callback that {@link IsReadyToPayResult} answers.
 */
public class ReadyToPayCallbackStub implements IInterface, ChromiumReadyToPayCallbackStub {
    static final String DESCRIPTOR = "org.chromium.IsReadyToPayServiceCallback";

    private final IBinder remote;

    public ReadyToPayCallbackStub(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Sends the answer as a one-way call; a dead browser process is the caller's to handle. */
    public void sendResult(boolean readyToPay) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            // The interface token goes first and the answer follows as an int: true is 1 and false
            // is 0.
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(readyToPay ? 1 : 0);
            // FLAG_ONEWAY returns without waiting for the other side, and no reply parcel is read,
            // hence the null; the call uses the first transaction code.
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws
            // RemoteException.
            data.recycle();
        }
    }

    @Override
    public void handleIsReadyToPay(boolean ready) throws RemoteException {
        sendResult(ready);
    }
}

/*
 * A client-side binder proxy. configure packs its arguments into a parcel in a fixed order and
 * sends them as the first call transaction, so the service must read them back in that same order.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder proxy of the wallet service. */
public final class WalletService extends PayServiceProxy {
    public static final String DESCRIPTOR = WalletService.class.getName();
    /** Transaction code of the key configuration call, the service's first. */
    static final int CONFIGURE = IBinder.FIRST_CALL_TRANSACTION;

    public WalletService(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    /** Sets up (or tears down) the wallet key for the calling app. */
    public void configure(WalletKey key, boolean enable, int mode, ClientAppInfo clientInfo) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, key);
        // Booleans cross the binder as ints: 1 for true, 0 for false.
        data.writeInt(enable ? 1 : 0);
        data.writeInt(mode);
        ParcelHelper.writeParcelable(data, clientInfo);
        transact(CONFIGURE, data);
    }
}

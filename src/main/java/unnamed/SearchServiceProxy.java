/*
 * Defines the two-step call a client makes: get a request parcel, write the arguments into it,
 * then send it with a transaction code.
 */
package unnamed;

import android.os.RemoteException;
import android.os.IInterface;
import android.os.Parcel;

/**
 * The pay service as seen by the search, place and account-info calls: a request parcel with the
 * interface token, sent and waited for. {@link PayServiceProxy} is the implementation.
 */
public interface SearchServiceProxy extends IInterface {
    Parcel obtainRequestParcel();

    void transactVoid(int code, Parcel parcel) throws RemoteException;
}

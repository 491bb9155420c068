/*
 * Wraps the service's binder and sends requests on it; CredentialClientBase creates one when the
 * binder has no local CredentialClient behind the shared descriptor.
 */
package unnamed;

import android.os.RemoteException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/** Calls the credentials service through its binder. */
public final class CredentialClient extends InterfaceProxy implements IInterface {
    /** Interface descriptor of the credentials service's binder (this project's own name). */
    public static final String DESCRIPTOR = CredentialClient.class.getName();

    public CredentialClient(IBinder binder) {
        super(binder, DESCRIPTOR);
    }

    /**
     * Asks the service to save or retrieve credentials; code is the request code. The request's
     * own content is not sent: it has no parcel form.
     */
    public void submit(CredentialRequest request, boolean save, int code) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // The order here is the wire format: the save flag first, as int 1 or 0, then the request
        // code.
        parcel.writeInt(save ? 1 : 0);
        parcel.writeInt(code);
        // The request goes out as the interface's first transaction code. No reply parcel is read
        // here.
        transactOneway(IBinder.FIRST_CALL_TRANSACTION, parcel);
    }
}

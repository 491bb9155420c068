package unnamed;

import android.os.RemoteException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/** Calls the credentials service through its binder. */
public final class CredentialClient extends InterfaceProxy implements IInterface {
    public CredentialClient(IBinder binder) {
        super(binder, "com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
    }

    /**
     * Asks the service to save or retrieve credentials; code is the request code. The request's
     * own content is not sent: it has no parcel form.
     */
    public void submit(CredentialRequest request, boolean save, int code) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeInt(save ? 1 : 0);
        parcel.writeInt(code);
        transactOneway(save ? 2 : 1, parcel);
    }
}

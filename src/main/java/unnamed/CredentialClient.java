package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/** Calls the credentials service through its binder. */
public final class CredentialClient extends InterfaceProxy implements IInterface {
    public CredentialClient(IBinder binder) {
        super(binder, "com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
    }

    /** Sends a credential request; save tells a save from a retrieval, code is the request code. */
    public void submit(CredentialRequest request, boolean save, int code) {
        Parcel parcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(parcel, request);
        parcel.writeInt(save ? 1 : 0);
        parcel.writeInt(code);
        transactOneway(save ? 2 : 1, parcel);
    }
}

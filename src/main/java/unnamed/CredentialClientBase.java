package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/** The client of the credentials service. */
public class CredentialClientBase extends ServiceClient {
    public CredentialClientBase(Context context, Looper looper, int apiId, ClientSettings settings, ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener failedListener) {
        super(context, looper, apiId, settings, connectionCallbacks, failedListener);
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface("com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
        return local instanceof CredentialClient ? local : new CredentialClient(binder);
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.credentials.internal.ICredentialsService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.credentials.service.START";
    }
}

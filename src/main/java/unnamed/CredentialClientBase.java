/*
 * Connects to the credentials service through ServiceClient and turns the bound binder into a
 * CredentialClient. The same descriptor serves both for the local lookup and as the service's
 * identity.
 */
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
        // When the service runs in this process and its local interface is already a
        // CredentialClient, that object is reused. Otherwise a new proxy wraps the binder.
        IInterface local = binder.queryLocalInterface(CredentialClient.DESCRIPTOR);
        return local instanceof CredentialClient ? local : new CredentialClient(binder);
    }

    @Override
    protected final String getServiceDescriptor() {
        // This must stay equal to the descriptor used in createServiceInterface.
        return CredentialClient.DESCRIPTOR;
    }
}

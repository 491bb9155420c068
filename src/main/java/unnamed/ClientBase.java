/*
 * Once the base client connects, the binder becomes a ClientProxy. If the service runs in this
 * process, queryLocalInterface returns its own ClientProxy and that object is used directly.
 * Otherwise a new proxy wraps the remote binder.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/** A Play-services client whose service takes one-way calls. */
public class ClientBase extends ServiceClient {
    public ClientBase(Context context, Looper looper, int apiId, ClientSettings settings, ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener failedListener) {
        super(context, looper, apiId, settings, connectionCallbacks, failedListener);
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface(ClientProxy.DESCRIPTOR);
        return local instanceof ClientProxy ? local : new ClientProxy(binder);
    }

    @Override
    protected final String getServiceDescriptor() {
        // The same descriptor as the local-interface lookup, so both sides name the same
        // interface.
        return ClientProxy.DESCRIPTOR;
    }
}

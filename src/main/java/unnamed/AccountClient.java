/*
 * Service client that turns the account service's binder into an interface object, reusing a
 * same-process implementation when there is one.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/** The client of the account service. */
public class AccountClient extends ServiceClient {
    public AccountClient(Context context, Looper looper, int apiId, ClientSettings settings, ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener failedListener) {
        super(context, looper, apiId, settings, connectionCallbacks, failedListener);
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        // In the same process the binder may return its local implementation, which is used
        // directly when it is an AccountServiceProxy; otherwise the binder is wrapped in a new
        // proxy.
        IInterface local = binder.queryLocalInterface(AccountServiceProxy.DESCRIPTOR);
        return local instanceof AccountServiceProxy ? local : new AccountServiceProxy(binder);
    }

    @Override
    protected final String getServiceDescriptor() {
        // Uses the same constant as the local lookup, so both paths name one service interface.
        return AccountServiceProxy.DESCRIPTOR;
    }
}

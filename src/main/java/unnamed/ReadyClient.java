/*
 * Plugs the ready-to-pay service into ServiceClient: the binder is wrapped in a ReadyService
 * proxy, the descriptor is that proxy's, and getExtras names the calling package.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

/** Client of the wallet is-ready-to-pay service. */
public class ReadyClient extends ServiceClient {
    public ReadyClient(Context context) {
        super(context);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return new ReadyService(binder);
    }

    @Override
    protected String getServiceDescriptor() {
        return ReadyService.DESCRIPTOR;
    }

    /** Extras sent when connecting: the calling package. */
    public Bundle getExtras() {
        Bundle extras = new Bundle();
        // The package name comes from the client's own context, so the service sees the app that
        // built this client.
        extras.putString("androidPackageName", context.getPackageName());
        return extras;
    }
}

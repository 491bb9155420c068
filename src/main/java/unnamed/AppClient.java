/*
 * Gives ServiceClient the two hooks it needs for the pay app service: the descriptor string and a
 * proxy that wraps the bound binder.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

/** Client of the pay app service. */
public class AppClient extends ServiceClient {
    public AppClient(Context context) {
        super(context);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        // Each call makes a new proxy over the given binder.
        return new AppClientImpl(binder);
    }

    @Override
    protected String getServiceDescriptor() {
        return AppClientImpl.DESCRIPTOR;
    }
}

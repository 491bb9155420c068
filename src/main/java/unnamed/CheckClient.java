/*
 * Specializes ServiceClient for the readiness check service by supplying CheckService's descriptor
 * and wrapping each binder it is handed in a new CheckService proxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

/** Client of the pay readiness check service. */
public class CheckClient extends ServiceClient {
    public CheckClient(Context context) {
        super(context);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return new CheckService(binder);
    }

    @Override
    protected String getServiceDescriptor() {
        return CheckService.DESCRIPTOR;
    }
}

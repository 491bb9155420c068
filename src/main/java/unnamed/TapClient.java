/*
 * Supplies the two hooks ServiceClient needs: wrapping a bound binder in a TapService proxy, and
 * naming the descriptor. The descriptor comes from TapService, so both hooks use the same
 * interface name.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

/** Client of the tap-and-pay service. */
public class TapClient extends ServiceClient {
    public TapClient(Context context) {
        super(context);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return new TapService(binder);
    }

    @Override
    protected String getServiceDescriptor() {
        return TapService.DESCRIPTOR;
    }
}

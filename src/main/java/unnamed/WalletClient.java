/*
 * Specializes ServiceClient for the wallet service. The base class does the binding, and these
 * overrides give it the descriptor to match and wrap the bound IBinder in a WalletService proxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

/** Client of the wallet service. */
public class WalletClient extends ServiceClient {
    public WalletClient(Context context) {
        super(context);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return new WalletService(binder);
    }

    @Override
    protected String getServiceDescriptor() {
        return WalletService.DESCRIPTOR;
    }
}

/*
 * Thin binder client that hands the remote object and interface descriptor straight to
 * ServiceProxy.
 */
package unnamed;

import android.os.IBinder;

/** The client side of the Play-services Pay service. */
public class PayService extends ServiceProxy {
    public PayService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}

/*
 * Wraps a remote IBinder and its interface descriptor by passing both to ServiceProxy.
 */
package unnamed;

import android.os.IBinder;

/** The client side of the Play-services callback service. */
public class CallbackClientService extends ServiceProxy {
    public CallbackClientService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}

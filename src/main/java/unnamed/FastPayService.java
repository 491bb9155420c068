/*
 * Passes the remote binder and the interface descriptor straight to ServiceProxy and adds no
 * methods of its own.
 */
package unnamed;

import android.os.IBinder;

/** The client side of the Play-services fast-pay service. */
public class FastPayService extends ServiceProxy {
    public FastPayService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}

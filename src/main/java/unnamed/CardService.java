/*
 * Passes the remote binder and interface descriptor straight to ServiceProxy and adds no calls of
 * its own.
 */
package unnamed;

import android.os.IBinder;

/** The client side of the Play-services card service. */
public class CardService extends ServiceProxy {
    public CardService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}

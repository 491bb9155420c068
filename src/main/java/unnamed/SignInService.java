/*
 * Wraps a remote binder and its interface descriptor, passing both unchanged to the ServiceProxy
 * constructor.
 */
package unnamed;

import android.os.IBinder;

/** The client side of the Play-services sign-in service. */
public class SignInService extends ServiceProxy {
    public SignInService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}

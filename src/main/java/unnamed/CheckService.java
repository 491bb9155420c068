/*
 * Proxy whose interface descriptor is simply this class's fully qualified name, passed to the base
 * on construction.
 */
package unnamed;

import android.os.IBinder;

/** Binder proxy of the pay readiness check service. */
public final class CheckService extends PayServiceProxy {
    public static final String DESCRIPTOR = CheckService.class.getName();

    public CheckService(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}

/*
 * The descriptor is this class's fully qualified name, passed to PayServiceProxy together with the
 * remote binder.
 */
package unnamed;

import android.os.IBinder;

/** Binder proxy of the pay app service. */
public final class AppClientImpl extends PayServiceProxy {
    public static final String DESCRIPTOR = AppClientImpl.class.getName();

    public AppClientImpl(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}

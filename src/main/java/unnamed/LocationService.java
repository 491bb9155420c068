/*
 * A thin ServiceProxy subclass that passes a remote binder and its descriptor to the base class.
 */
package unnamed;

import android.os.IBinder;

/** The client side of the Play-services location settings service. */
public class LocationService extends ServiceProxy {
    public LocationService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}

/*
 * A proxy over the location service's binder, tagged with a descriptor taken from this class's
 * name.
 */
package unnamed;

import android.os.IBinder;

/** Binder proxy of the location service of Play services. */
public final class LocationServiceProxy extends InterfaceProxy {
    /** Interface descriptor of the location service's binder (this project's own name). */
    public static final String DESCRIPTOR = LocationServiceProxy.class.getName();

    public LocationServiceProxy(IBinder binder) {
        super(binder, DESCRIPTOR);
    }
}

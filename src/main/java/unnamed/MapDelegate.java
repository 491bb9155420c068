/*
 * Wraps a binder, passing the maps delegate interface descriptor to InterfaceProxy.
 */
package unnamed;

import android.os.IBinder;

/** Client proxy of a Google map. */
public final class MapDelegate extends InterfaceProxy {

    public MapDelegate(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }
}

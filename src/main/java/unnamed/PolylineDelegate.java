/*
 * Wraps a binder as a proxy for the maps IPolylineDelegate interface, named by its descriptor
 * string.
 */
package unnamed;

import android.os.IBinder;

/** Client proxy of a polyline on a Google map. */
public final class PolylineDelegate extends InterfaceProxy {

    public PolylineDelegate(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IPolylineDelegate");
    }
}

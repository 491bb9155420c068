/*
 * Wraps a binder as a proxy for the maps IPolygonDelegate interface, named by its descriptor
 * string.
 */
package unnamed;

import android.os.IBinder;

/** Client proxy of a polygon on a Google map. */
public final class PolygonDelegate extends InterfaceProxy {

    public PolygonDelegate(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IPolygonDelegate");
    }
}

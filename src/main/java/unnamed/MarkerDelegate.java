/*
 * Binds a binder proxy to the maps marker delegate interface descriptor and adds nothing else.
 */
package unnamed;

import android.os.IBinder;

/** Client proxy of a marker on a Google map. */
public final class MarkerDelegate extends InterfaceProxy {

    public MarkerDelegate(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }
}

/*
 * Wraps a binder for the map circle delegate, fixing the interface descriptor passed to
 * InterfaceProxy.
 */
package unnamed;

import android.os.IBinder;

/** Client proxy of a circle drawn on a Google map. */
public final class CircleDelegate extends InterfaceProxy {

    public CircleDelegate(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.ICircleDelegate");
    }
}

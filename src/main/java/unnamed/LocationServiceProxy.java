package unnamed;

import android.os.IBinder;

/** Binder proxy of the location service of Play services. */
public final class LocationServiceProxy extends InterfaceProxy {
    public LocationServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
}

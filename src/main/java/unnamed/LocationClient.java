package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/** Client of the Play services location manager service (fused location, updates, activity). */
public class LocationClient extends ServiceClient {
    private IInterface service;

    public LocationClient(Context context, Looper looper, Object settings, Object connectionCallbacks,
            Object connectionFailedListener) {
        super(context, looper, 0, settings, connectionCallbacks, connectionFailedListener);
    }

    /** Wraps the bound binder; calls go through {@link #getService()} from then on. */
    public final void onServiceConnected(IBinder binder) {
        service = createServiceInterface(binder);
    }

    /** The bound service interface; fails while the client is not connected. */
    public final IInterface getService() {
        if (service == null) {
            throw new IllegalStateException("The location service is not bound");
        }
        recordActivity();
        return service;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface(LocationServiceProxy.DESCRIPTOR);
        return local instanceof LocationServiceProxy ? local : new LocationServiceProxy(binder);
    }

    @Override
    protected final String getServiceDescriptor() {
        return LocationServiceProxy.DESCRIPTOR;
    }
}

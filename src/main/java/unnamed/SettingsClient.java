package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Client of the Play services location settings service. Calls check {@link #hasFeature} to pick
 * the newest transaction the bound service supports.
 */
public class SettingsClient extends ServiceClient {
    private static final String DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";

    private IInterface service;
    private Feature[] availableFeatures = new Feature[0];

    public SettingsClient(Context context, Looper looper, Object settings, Object connectionCallbacks,
            Object connectionFailedListener) {
        super(context, looper, 23, settings, connectionCallbacks, connectionFailedListener);
    }

    /** Wraps the bound binder and records the features the service reported. */
    public final void onServiceConnected(IBinder binder, Feature[] features) {
        service = createServiceInterface(binder);
        availableFeatures = features == null ? new Feature[0] : features;
    }

    /** The bound service interface; fails while the client is not connected. */
    public final IInterface getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        recordActivity();
        return service;
    }

    /** Whether the bound service offers {@code feature} at its version or newer. */
    public final boolean hasFeature(Feature feature) {
        for (Feature available : availableFeatures) {
            if (available.name.equals(feature.name) && available.version >= feature.version) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local != null ? local : new InterfaceProxy(binder, DESCRIPTOR) {};
    }

    @Override
    protected final String getServiceDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }
}

/*
 * A binder client for the location settings service. onServiceConnected wraps the binder and
 * stores the features the service reported. getService hands out the wrapped interface. hasFeature
 * matches a feature by name and minimum version. Until onServiceConnected has run, getService
 * throws and hasFeature answers false for every feature.
 */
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
    /**
     * This is the same constant as the proxy's descriptor, so the local-interface lookup and the
     * proxy use one token.
     */
    private static final String DESCRIPTOR = SettingsProxy.DESCRIPTOR;

    private IInterface service;
    /**
     * Starts empty, so hasFeature is false before a connection.
     */
    private Feature[] availableFeatures = new Feature[0];

    public SettingsClient(Context context, Looper looper, Object settings, Object connectionCallbacks,
            Object connectionFailedListener) {
        super(context, looper, 0, settings, connectionCallbacks, connectionFailedListener);
    }

    /** Wraps the bound binder and records the features the service reported. */
    public final void onServiceConnected(IBinder binder, Feature[] features) {
        service = createServiceInterface(binder);
        // A null feature list is treated as no features, so the loop in hasFeature never sees
        // null.
        availableFeatures = features == null ? new Feature[0] : features;
    }

    /** The bound service interface; fails while the client is not connected. */
    public final IInterface getService() {
        // Before onServiceConnected has stored an interface, callers get an exception here, never
        // a null.
        if (service == null) {
            throw new IllegalStateException("The location settings service is not bound");
        }
        recordActivity();
        return service;
    }

    /** Whether the bound service offers {@code feature} at its version or newer. */
    public final boolean hasFeature(Feature feature) {
        for (Feature available : availableFeatures) {
            // Example: if the service reports a feature at version 3, asking for version 2 or 3
            // gives true and asking for version 4 gives false.
            if (available.name.equals(feature.name) && available.version >= feature.version) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        // A local interface is reused only when it is a SettingsProxy. Otherwise, including the
        // null returned for a remote binder, a new SettingsProxy is wrapped around the binder.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof SettingsProxy ? local : new SettingsProxy(binder);
    }

    @Override
    protected final String getServiceDescriptor() {
        return DESCRIPTOR;
    }
}

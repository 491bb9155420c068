/*
 * Tells the base service client how to bind to the device compliance service: the start action,
 * the interface descriptor, the minimum service APK version, the required features, and how to
 * turn the bound IBinder into a ComplianceService proxy. The base constructor receives 257
 * together with the caller's settings and callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ComplianceClient extends ServiceClient {
    public ComplianceClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 257, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        ComplianceService complianceService;
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            complianceService = null;
        } else {
            // An in-process implementation is reused when queryLocalInterface returns a
            // ComplianceService; otherwise a new proxy wraps the remote binder. The descriptor
            // must match getServiceDescriptor exactly.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.gmscompliance.IGmsDeviceComplianceService");
            if (queryLocalInterface instanceof ComplianceService) {
                complianceService = (ComplianceService) queryLocalInterface;
            } else {
                complianceService = new ComplianceService(iBinder);
            }
        }
        return complianceService;
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.gmscompliance.IGmsDeviceComplianceService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.gmscompliance.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    @Override
    protected final boolean isRemoteService() {
        return true;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return FeatureConstants.REQUIRED_FEATURES;
    }
}

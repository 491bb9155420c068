/*
 * Binds to the remote sampling service and turns its binder into a SamplingServiceProxy.
 * getServiceDescriptor, createServiceInterface and SamplingServiceProxy all use the same
 * descriptor string. queryLocalInterface only returns an object attached under that descriptor.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class SamplingServiceClient extends ServiceClient {
    public SamplingServiceClient(Context context, Looper looper, ServiceClientSettings clientSettings, ConnectionListener connectionListener, ConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 414, clientSettings, connectionListener, onConnectionFailedListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 250200000;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        // Reuses the in-process interface when one of the proxy type is attached. Otherwise,
        // including when nothing is found, it wraps the binder in a new proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.clearcut.sampler.IClearcutLoggerSamplingService");
        return queryLocalInterface instanceof SamplingServiceProxy ? (SamplingServiceProxy) queryLocalInterface : new SamplingServiceProxy(iBinder);
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.clearcut.sampler.IClearcutLoggerSamplingService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.clearcut.sampler.service.START";
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return new ApiFeature[]{ClearcutFeatures.SAMPLING};
    }
}

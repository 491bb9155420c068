/*
 * Binds to the logger service through ServiceClient. Once the binder arrives, onServiceConnected
 * wraps it with createServiceInterface, which reuses a same-process implementation or else builds
 * a LoggerProxy. getService then hands out that interface, and before any connection it fails.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/** Client of the Play services Clearcut logger service. */
public class LoggerClient extends ServiceClient {
    private IInterface service;

    public LoggerClient(Context context, Looper looper, Object settings, Object connectionCallbacks,
            Object connectionFailedListener) {
        super(context, looper, 0, settings, connectionCallbacks, connectionFailedListener);
    }

    /** Wraps the bound binder; calls go through {@link #getService()} from then on. */
    public final void onServiceConnected(IBinder binder) {
        // Until this runs the field stays null, which is what getService checks.
        service = createServiceInterface(binder);
    }

    /** The bound service interface; fails while the client is not connected. */
    public final IInterface getService() {
        if (service == null) {
            throw new IllegalStateException("The logger service is not bound");
        }
        // Every successful fetch of the interface is reported through recordActivity before it is
        // returned.
        recordActivity();
        return service;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        // queryLocalInterface gives the in-process object when the binder lives in this process;
        // otherwise calls go through a new LoggerProxy on the remote binder.
        IInterface local = binder.queryLocalInterface(LoggerProxy.DESCRIPTOR);
        return local instanceof LoggerProxy ? local : new LoggerProxy(binder);
    }

    @Override
    protected final String getServiceDescriptor() {
        return LoggerProxy.DESCRIPTOR;
    }
}

/*
 * A service client for the sign-in binder. getImplementation checks whether the Play services
 * package is installed, onServiceConnected wraps the bound binder, and getService returns that
 * wrapper after recording activity. Calls must wait for onServiceConnected, because getService
 * throws until it has run.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Google sign-in client: holds the sign-in options, tells which sign-in implementation the device
 * offers, and calls the bound sign-in service.
 */
public class SignInClient extends ServiceClient {
    private static final String DESCRIPTOR = SignInProxy.DESCRIPTOR;

    /** Implementation through Play services. */
    public static final int IMPLEMENTATION_PLAY_SERVICES = 4;
    /** Implementation without Play services. */
    public static final int IMPLEMENTATION_NONE = 2;

    public final Object options;
    private IInterface service;

    public SignInClient(Context context, Object options) {
        super(context);
        this.options = options;
    }

    /** 4 when Play services is installed to handle the sign-in, otherwise 2 (no implementation). */
    public final int getImplementation() {
        try {
            // Only whether the lookup succeeds matters; the package info it returns is discarded.
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return IMPLEMENTATION_PLAY_SERVICES;
        } catch (PackageManager.NameNotFoundException e) {
            return IMPLEMENTATION_NONE;
        }
    }

    /** Wraps the bound binder; calls go through {@link #getService()} from then on. */
    public final void onServiceConnected(IBinder binder) {
        service = createServiceInterface(binder);
    }

    /** The bound service interface; fails while the client is not connected. */
    public final IInterface getService() {
        if (service == null) {
            throw new IllegalStateException("The sign-in service is not bound");
        }
        recordActivity();
        return service;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // A binder in the same process may already expose a SignInProxy, which is then reused;
        // otherwise a new proxy wraps the binder.
        return local instanceof SignInProxy ? local : new SignInProxy(binder);
    }

    @Override
    protected final String getServiceDescriptor() {
        return DESCRIPTOR;
    }
}

/*
 * Base class for a client bound to a Play services service. Subclasses override the protected
 * hooks for descriptor, start action, minimum version and features. onServiceConnected stores the
 * binder and wraps it through createServiceInterface, and getService then hands out that wrapper.
 * Every successful getService call stamps lastActivityMillis.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Client of a bound Play services service. Subclasses name the service (descriptor, start
 * action, minimum APK version, features) and wrap its binder; the measurement client uses the
 * bound {@link #service} directly and records when it last used it.
 */
public class ServiceClient extends RemoteClient {
    /**
     * The one-argument constructor sets this to the context's main looper.
     */
    public final Looper looper;
    /** Id of the API in Play services. */
    public final int apiId;
    public final Object settings;
    public final Object connectionCallbacks;
    public final Object connectionFailedListener;
    /** The bound measurement service, or null while not connected. */
    public RemoteService service;
    /** Elapsed-realtime millis of the last call made on {@link #service}. */
    public long lastActivityMillis;
    /** The connected service interface made by {@link #createServiceInterface}. */
    private IInterface boundService;
    /** Binder of the connected service, or null while not connected. */
    public IBinder binder;

    public ServiceClient(Context context) {
        // Convenience form that uses the main looper, API id 0, and no settings, connection
        // callbacks or failure listener.
        this(context, context.getMainLooper(), 0, null, null, null);
    }

    public ServiceClient(Context context, Looper looper, int apiId, Object settings,
            Object connectionCallbacks, Object connectionFailedListener) {
        super(context);
        this.looper = looper;
        this.apiId = apiId;
        this.settings = settings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    /** Notes that the bound service was just used, which keeps the connection from idling out. */
    public final void recordActivity() {
        // elapsedRealtime is monotonic and keeps counting through deep sleep, so the stamp is
        // unaffected by wall-clock changes.
        lastActivityMillis = SystemClock.elapsedRealtime();
    }

    /** Wraps the binder of the connected service; calls then go through {@link #getService()}. */
    public void onServiceConnected(IBinder binder) {
        // Both fields are replaced on every connection. In this class createServiceInterface
        // returns null, so getService keeps failing after connection unless a subclass overrides
        // it.
        this.binder = binder;
        boundService = createServiceInterface(binder);
    }

    /** The connected service interface; fails while the client is not connected. */
    public IInterface getService() {
        IInterface connected = boundService;
        // Only a successful call counts as activity, because the throw comes before
        // recordActivity.
        if (connected == null) {
            throw new IllegalStateException("The service is not bound");
        }
        recordActivity();
        return connected;
    }

    /** Whether calls must first check that the service is new enough; true for a remote service. */
    public boolean requiresVersionCheck() {
        // Delegates to isRemoteService, which is false in this class, so the base client skips the
        // version check.
        return isRemoteService();
    }

    /** Lowest Play services APK version this client works with. */
    public int getMinApkVersion() {
        // 0 lets any installed version pass a greater-or-equal comparison.
        return 0;
    }

    /** Wraps the service binder in the service interface. */
    protected IInterface createServiceInterface(IBinder binder) {
        // Subclasses must return a non-null interface here for getService to work.
        return null;
    }

    /** Interface descriptor of the service binder. */
    protected String getServiceDescriptor() {
        return "";
    }

    /** Intent action that starts the service. */
    protected String getStartServiceAction() {
        return "";
    }

    /** Whether the client needs Play services installed. */
    public boolean requiresGooglePlayServices() {
        return false;
    }

    /** Same as {@link #requiresGooglePlayServices()}. */
    public boolean requiresGooglePlay() {
        return requiresGooglePlayServices();
    }

    /** Whether the service runs in another process. */
    protected boolean isRemoteService() {
        return false;
    }

    /** Features the service must support for this client. */
    public Feature[] getRequiredFeatures() {
        // A new empty array is built on each call, so callers can change the result without
        // affecting other callers.
        return new Feature[0];
    }

    /** Features this client's API offers. */
    public Feature[] getApiFeatures() {
        return new Feature[0];
    }

    /** Whether the service is started with {@link #getStartServiceAction()} before binding. */
    protected boolean supportsStartService() {
        // False in this class, so a base client binds without starting the service first.
        return false;
    }
}

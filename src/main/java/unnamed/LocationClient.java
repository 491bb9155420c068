/*
 * Binds to a location service through ServiceClient and adds listener plumbing plus direct
 * platform reads. Once onServiceConnected wraps the binder, getService hands out that interface
 * and records activity on each use; before that, getService throws. Listeners must be registered
 * before listen attaches them to a task's future, and every outcome is delivered on the main
 * thread, tagged with its request. The settings state and the last location come synchronously
 * from the platform LocationManager.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * Client of the Play services location manager service (fused location, updates, activity). The
 * microapp location plugin registers its listeners here and listens to its tasks through it; the
 * location settings and last location it reads come from the device's location manager (Play
 * services is not on this host).
 */
public class LocationClient extends ServiceClient {
    private IInterface service;
    private final Set<ResultListener> listeners = new HashSet<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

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
        // recordActivity runs on every successful access, not once per connection.
        recordActivity();
        return service;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        // queryLocalInterface returns an in-process implementation when the binder lives in this
        // process. Anything that is not a LocationServiceProxy is replaced by a new proxy over the
        // same binder.
        IInterface local = binder.queryLocalInterface(LocationServiceProxy.DESCRIPTOR);
        return local instanceof LocationServiceProxy ? local : new LocationServiceProxy(binder);
    }

    @Override
    protected final String getServiceDescriptor() {
        return LocationServiceProxy.DESCRIPTOR;
    }

    /** Registers {@code listener} so that tasks may later be listened to with it. */
    public void register(ResultListener listener) {
        // The set keeps one entry, so registering the same listener twice has no further effect.
        listeners.add(listener);
    }

    /** Delivers the outcome of {@code task}, for {@code request}, to the registered {@code listener} on the main thread. */
    public void listen(FutureSource task, Object request, ResultListener listener) {
        // This fails for listeners never passed to register. The cast below also requires the
        // listener to implement RequestFutureCallback, as LocationListener does.
        Checks.checkState(listeners.contains(listener), "Listener not registered.");
        RequestFutureCallback<Object> target = (RequestFutureCallback<Object>) listener;
        // mainHandler::post serves as the executor, so each callback is posted to the main looper
        // even when the future completes on another thread. The request is handed back so one
        // listener can tell its tasks apart.
        ArrayUtils.addCallback(task.getFuture(), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object value) {
                target.onSuccess(request, value);
            }

            @Override
            public void onFailure(Throwable t) {
                target.onFailure(request, t);
            }
        }, mainHandler::post);
    }

    /** Whether location is turned on on the device. */
    public Future<Boolean> locationSettingsEnabled() {
        // The value is computed on the calling thread and wrapped in a future that is already
        // complete.
        return CompletableFuture.completedFuture(locationManager().isLocationEnabled());
    }

    /** The most recent location any provider knows, or null. */
    public Location lastLocation() {
        LocationManager manager = locationManager();
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            // Only strictly newer fixes win, so on equal times the provider listed earlier stays.
            // For example, gps at 1000 ms and network at 2000 ms pick network. When no provider is
            // enabled or none has a fix, the result is null.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
}

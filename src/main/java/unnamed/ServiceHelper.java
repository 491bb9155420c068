/*
 * Wraps a Service that must also implement ServiceCallbacks; the constructor casts it and throws
 * ClassCastException otherwise. finish posts the stop request to the main looper, so it can be
 * called from any thread.
 */
package unnamed;

import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** The analytics service's helper: its context, and stopping it from the worker when done. */
public final class ServiceHelper {
    public final Context context;
    private final ServiceCallbacks callbacks;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ServiceHelper(Service service) {
        this.context = service;
        this.callbacks = (ServiceCallbacks) service;
    }

    /** Stops the service on the main thread once the work of {@code startId} is done. */
    public void finish(int startId) {
        mainHandler.post(() -> callbacks.stopSelfByStartId(startId));
    }
}

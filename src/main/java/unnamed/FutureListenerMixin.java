/*
 * Keeps a set of registered callbacks and, for each listened future, adds a wrapper callback that
 * ArrayUtils.addCallback runs through a main-looper Handler, so results arrive on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.HashSet;
import java.util.Set;

/**
 * Delivers the outcome of a plugin's futures to callbacks on the main thread. A callback must be
 * registered (once, while the plugin initializes) before a future is listened to with it.
 */
public final class FutureListenerMixin implements Scheduler {
    /**
     * A HashSet, so membership goes by equals and hashCode and registering the same callback twice
     * keeps one entry.
     */
    private final Set<FutureCallback<Object>> callbacks = new HashSet<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Registers {@code callback} so that futures may later be listened to with it. */
    @SuppressWarnings("unchecked")
    public void registerCallback(FutureCallback<?> callback) {
        // Unchecked cast; only set membership matters here, and the value type is not checked.
        callbacks.add((FutureCallback<Object>) callback);
    }

    /** Same as {@link #registerCallback}. */
    @Override
    public void register(FutureCallback<?> callback) {
        registerCallback(callback);
    }

    /**
     * Listens to the future of {@code source}: its value or failure goes to {@code callback} on
     * the main thread. {@code context} identifies what the future was started for.
     */
    @SuppressWarnings("unchecked")
    public void listen(FutureSource source, CallbackContext context, FutureCallback<?> callback) {
        FutureCallback<Object> target = (FutureCallback<Object>) callback;
        // Listening with an unregistered callback fails at once with IllegalStateException instead
        // of attaching it.
        if (!callbacks.contains(target)) {
            throw new IllegalStateException("Callback not registered: " + callback.getClass().getName());
        }
        ArrayUtils.addCallback(source.getFuture(), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object value) {
                // A RequestFutureCallback also gets the request taken from context; any other
                // callback sees only the value.
                if (target instanceof RequestFutureCallback) {
                    ((RequestFutureCallback<Object>) target).onSuccess(context.request, value);
                } else {
                    target.onSuccess(value);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Failures take the same route as values, request included for a
                // RequestFutureCallback.
                if (target instanceof RequestFutureCallback) {
                    ((RequestFutureCallback<Object>) target).onFailure(context.request, t);
                } else {
                    target.onFailure(t);
                }
            }
        }, mainHandler::post);
    }

    /** Runs {@code task} on the main thread. */
    @Override
    public void schedule(Runnable task) {
        // Posts to the main looper's queue, so the task runs later on that thread even when called
        // from it.
        mainHandler.post(task);
    }

    @Override
    public void listen(FutureSource source, Object key, FutureCallback<?> callback) {
        // The Scheduler form wraps a bare key with CallbackContext.of before the same check and
        // delivery.
        listen(source, CallbackContext.of(key), callback);
    }
}

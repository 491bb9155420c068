package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Delivers the outcome of futures to callbacks on the main thread. A callback is registered once
 * (when its screen is created); each {@link #listen} then hands the future's value or failure to it
 * together with the key the future was started under.
 */
public class FutureRegistry {
    /** Receives a future's outcome with the key it was listened under. */
    public interface Callback {
        void onSuccess(Object key, Object result);

        void onFailure(Object key, Throwable error);
    }

    private final Set<Callback> callbacks = new HashSet<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Registers {@code callback}; it must be registered before it is listened with. */
    public void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    /**
     * Delivers the outcome of {@code future} (a {@link Future} or a {@link FutureSource}) to
     * {@code callback} on the main thread.
     */
    public void listen(Object future, Object key, Callback callback) {
        if (!callbacks.contains(callback)) {
            throw new IllegalStateException("Callback not registered: " + callback);
        }
        Future<?> f = future instanceof FutureSource
                ? ((FutureSource) future).getFuture() : (Future<?>) future;
        if (f instanceof CompletableFuture) {
            ((CompletableFuture<?>) f).whenComplete((value, error) -> deliver(callback, key, value,
                    error instanceof java.util.concurrent.CompletionException
                            && error.getCause() != null ? error.getCause() : error));
            return;
        }
        Thread waiter = new Thread(() -> {
            try {
                deliver(callback, key, f.get(), null);
            } catch (ExecutionException e) {
                deliver(callback, key, null, e.getCause() != null ? e.getCause() : e);
            } catch (InterruptedException | RuntimeException e) {
                deliver(callback, key, null, e);
            }
        }, "FutureRegistry");
        waiter.setDaemon(true);
        waiter.start();
    }

    private void deliver(Callback callback, Object key, Object value, Throwable error) {
        mainHandler.post(() -> {
            if (error != null) {
                callback.onFailure(key, error);
            } else {
                callback.onSuccess(key, value);
            }
        });
    }
}

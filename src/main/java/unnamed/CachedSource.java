/*
 * Reads a value through a FeatureStore, falling back to an AsyncCall. read first asks the store
 * for a value that is fresh under the given duration, and on a hit returns an already completed
 * future. On a miss it starts the call, stores the answer under the key and then completes the
 * returned future. If the call fails, the future fails with its error.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * A value read through a cache: kept in a store under a key, and fetched again by its call once
 * the kept value is no longer fresh.
 */
public final class CachedSource {
    private final String key;
    private final FeatureStore store;
    /** What the call asks for (kept for the request's sake; the call carries it). */
    public final Object request;
    private final AsyncCall call;

    private CachedSource(String key, FeatureStore store, Object request, AsyncCall call) {
        this.key = key;
        this.store = store;
        this.request = request;
        this.call = call;
    }

    public static CachedSource create(String key, FeatureStore store, Object request, AsyncCall call) {
        return new CachedSource(key, store, request, call);
    }

    /** The kept value while {@code duration} says it is fresh, else the call's answer (then kept). */
    public Future<?> read(CacheDuration duration) {
        Object kept = store.getFresh(key, duration);
        // A null from getFresh counts as a miss and triggers a call.
        if (kept != null) {
            return CompletableFuture.completedFuture(kept);
        }
        CompletableFuture<Object> result = new CompletableFuture<>();
        ArrayUtils.addCallback(call.call(), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object value) {
                // The value is stored before the future completes, so code waiting on the future
                // finds it already in the store.
                store.put(key, value);
                result.complete(value);
            }

            @Override
            public void onFailure(Throwable t) {
                // Failures are not stored, so the next read calls again.
                result.completeExceptionally(t);
            }
        }, Runnable::run);
        return result;
    }
}

/*
 * Keeps two separate registries. The first is a plain list of callbacks, added and copied under
 * this object's monitor. The second is a FutureListenerMixin that pairs a registered future
 * callback with the futures later listened to with it. The two stores never consult each other.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Callbacks registered to hear about autocomplete sessions and locale changes. A screen's future
 * callbacks (a locale being applied) are registered once with {@link #register} and then hear the
 * outcome of each future {@link #listen}ed to with them, on the main thread.
 */
public final class CallbackRegistry {
    private final List<Object> callbacks = new ArrayList<>();
    private final FutureListenerMixin futures = new FutureListenerMixin();

    /** Registers {@code callback} so that futures may later be listened to with it. */
    public void register(FutureCallback<?> callback) {
        futures.register(callback);
    }

    /** Delivers the outcome of {@code source}, started for {@code context}, to {@code callback}. */
    public void listen(FutureSource source, CallbackContext context, FutureCallback<?> callback) {
        futures.listen(source, context, callback);
    }

    /**
     * Both list operations synchronize on this object, so an add never interleaves with a copy in
     * progress.
     */
    public synchronized void add(Object callback) {
        callbacks.add(callback);
    }

    public synchronized List<Object> snapshot() {
        // Returns a copy, so callers can iterate it while other threads keep adding callbacks.
        return new ArrayList<>(callbacks);
    }
}

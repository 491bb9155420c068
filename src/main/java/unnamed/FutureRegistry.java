/*
 * Wraps its own FutureListenerMixin and forwards registration and listening to it unchanged.
 */
package unnamed;

/**
 * The future-callback registry of a microapp plugin: the same contract as
 * {@link FutureListenerMixin}, to which it hands every call. A callback is registered once (when
 * the plugin initializes); each {@link #listen} then delivers the future's value or failure to it
 * on the main thread.
 */
public class FutureRegistry {
    /**
     * One mixin per registry: a callback registered on one registry is unknown to another, and
     * listening with it there throws IllegalStateException.
     */
    private final FutureListenerMixin delegate = new FutureListenerMixin();

    /** Registers {@code callback} so that futures may later be listened to with it. */
    public void registerCallback(FutureCallback<?> callback) {
        delegate.registerCallback(callback);
    }

    /** Delivers the outcome of {@code source} to the registered {@code callback}. */
    public void listen(FutureSource source, CallbackContext context, FutureCallback<?> callback) {
        delegate.listen(source, context, callback);
    }
}

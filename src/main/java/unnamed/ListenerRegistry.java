/*
 * A single set backs every registration path: both register forms and registerListener add to it,
 * and the set drops duplicates by equals.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/** Listeners registered for change notifications; iterating works on a snapshot. */
public final class ListenerRegistry {
    /** The registered listeners; their type depends on the registry's use. */
    @SuppressWarnings("rawtypes")
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    @SuppressWarnings("unchecked")
    public void register(Object listener) {
        listeners.add(listener);
    }

    /** Same as {@link #register}. */
    public void registerListener(Object listener) {
        register(listener);
    }

    /**
     * Registers {@code listener} and tells it, on the main thread, the outcome of {@code source}'s
     * future.
     */
    public void register(FutureSource source, Object listener) {
        register(listener);
        // The method reference builds one main-looper Handler when it is evaluated, and that
        // Handler's post serves as the executor for the future's callback.
        ArrayUtils.addCallback(source.getFuture(), listener,
                new android.os.Handler(android.os.Looper.getMainLooper())::post);
    }
}

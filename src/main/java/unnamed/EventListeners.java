/*
 * Thin wrapper over ComponentBinder.bind; the generic bound lets a listener typed for a supertype
 * receive events of eventClass.
 */
package unnamed;

/**
 * Registers a screen's event listeners: an event of {@code eventClass} dispatched to the host
 * reaches {@code listener} (see {@link ComponentBinder}).
 */
public final class EventListeners {
    private EventListeners() {}

    public static <T> void register(
            Object host, Class<T> eventClass, ComponentBinder.Listener<? super T> listener) {
        ComponentBinder.bind(host, eventClass, listener);
    }
}

package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Views' event handlers: one handler per event class and view. Events sent to a view reach the
 * handler registered there for their class.
 */
public final class EventRegistry {
    private static final Map<Object, Map<Class<?>, ComponentBinder.Listener<Object>>> HANDLERS =
            new WeakHashMap<>();

    private EventRegistry() {}

    /**
     * Registers the view's handler for the event class. A second handler for the same class and
     * view fails with IllegalStateException.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T> void registerExclusive(
            Object view, Class<T> eventClass, ComponentBinder.Listener<? super T> handler) {
        Map<Class<?>, ComponentBinder.Listener<Object>> handlers = HANDLERS.get(view);
        if (handlers == null) {
            handlers = new HashMap<>();
            HANDLERS.put(view, handlers);
            // The handlers mostly hold the view, so the weak key alone would never clear.
            ActivityEntries.removeOnDestroy(HANDLERS, view, EventRegistry.class);
        }
        if (handlers.containsKey(eventClass)) {
            throw new IllegalStateException("A handler for " + eventClass.getName() + " is already registered");
        }
        handlers.put(eventClass, (ComponentBinder.Listener<Object>) handler);
    }

    /** Sends the event to the view's handler for its class; false if it has none. */
    /** Same as {@link #registerExclusive}. */
    public static <T> void register(Object view, Class<T> eventClass, ComponentBinder.Listener<? super T> handler) {
        registerExclusive(view, eventClass, handler);
    }

    public static boolean send(Object view, Object event) {
        ComponentBinder.Listener<Object> handler;
        synchronized (EventRegistry.class) {
            Map<Class<?>, ComponentBinder.Listener<Object>> handlers = HANDLERS.get(view);
            handler = handlers == null ? null : handlers.get(event.getClass());
        }
        if (handler == null) {
            return false;
        }
        handler.onEvent(event);
        return true;
    }
}

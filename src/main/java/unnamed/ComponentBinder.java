package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Screen events: a screen binds a listener for each event class it handles, and an event
 * dispatched to the screen reaches the listeners bound there for its class. A wrapped view
 * callback is run in its view's scope.
 */
public final class ComponentBinder {
    private static final Map<Object, List<Object[]>> BINDINGS = new WeakHashMap<>();

    private ComponentBinder() {
    }

    /** Handles one event class. */
    public interface Listener<T> {
        void onEvent(T event);
    }

    public static synchronized <T> void bind(Object host, Class<T> eventClass, Listener<? super T> listener) {
        List<Object[]> bindings = BINDINGS.get(host);
        if (bindings == null) {
            bindings = new ArrayList<>();
            BINDINGS.put(host, bindings);
            // The listeners mostly hold the host, so the weak key alone would never clear.
            ActivityEntries.removeOnDestroy(BINDINGS, host, ComponentBinder.class);
        }
        bindings.add(new Object[] {eventClass, listener});
    }

    /** Same as {@link #bind(Object, Class, Listener)}. */
    public static <T> void register(Object host, Class<T> eventClass, Listener<? super T> listener) {
        bind(host, eventClass, listener);
    }

    /** Same as {@link #register}. */
    public static <T> void registerListener(Object host, Class<T> eventClass, Listener<? super T> listener) {
        bind(host, eventClass, listener);
    }

    /** Same as {@link #register}. */
    public static <T> void addListener(Object host, Class<T> eventClass, Listener<? super T> listener) {
        bind(host, eventClass, listener);
    }

    /**
     * Runs a wrapped view callback (a Runnable) inside the view's scope, which stays entered while
     * it runs. Other callbacks are ignored.
     */
    public static void bind(CallbackWrapper callback, Object scope) {
        if (!(callback.handler instanceof Runnable)) {
            return;
        }
        PeerScope peerScope = scope instanceof PeerScope ? (PeerScope) scope : null;
        if (peerScope != null) {
            ScopeTracker.enter(peerScope);
        }
        try {
            ((Runnable) callback.handler).run();
        } finally {
            if (peerScope != null) {
                ScopeTracker.exit(peerScope);
            }
        }
    }

    /**
     * Sends an event from a view: to the listeners bound on the view, else on its nearest ancestor
     * that has any, else on its context's chain (its fragment's or activity's context).
     */
    public static void bind(Object event, android.view.View view) {
        for (Object target = view; target != null;
                target = target instanceof android.view.View ? ((android.view.View) target).getParent() : null) {
            if (dispatch(event, target)) {
                return;
            }
        }
        android.content.Context context = view.getContext();
        while (context != null) {
            if (dispatch(event, context) || !(context instanceof android.content.ContextWrapper)) {
                return;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
    }

    /** Sends event to the listeners that target bound for its class; false if there were none. */
    @SuppressWarnings("unchecked")
    public static boolean dispatch(Object event, Object target) {
        List<Listener<Object>> matched = new ArrayList<>();
        synchronized (ComponentBinder.class) {
            List<Object[]> bindings = BINDINGS.get(target);
            if (bindings != null) {
                for (Object[] binding : bindings) {
                    if (((Class<?>) binding[0]).isInstance(event)) {
                        matched.add((Listener<Object>) binding[1]);
                    }
                }
            }
        }
        for (Listener<Object> listener : matched) {
            listener.onEvent(event);
        }
        return !matched.isEmpty();
    }

    /** Same as {@link #dispatch}. */
    public static boolean sendEvent(Object event, Object target) {
        return dispatch(event, target);
    }
}

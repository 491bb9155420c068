/*
 * Finds the application's component, checks that it has one of the two supported shapes, and
 * adapts its maps and executor for the entrypoints. fromContext must succeed first, and every
 * later method branches on which shape was found. Provider maps are turned by suppliers into
 * unmodifiable maps of HandlerSupplier; handler looks up one entry, calls it and casts the result.
 */
package unnamed;

import android.content.Context;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Finds the notifications graph that the application holds and gives the entrypoint receivers
 * what they ask it for. The graph is the application's component ({@link ComponentHolder} or
 * {@link qzt}); it serves the entrypoints either as a GnpComponent2 ({@link hem}) or as the
 * application's NotificationsComponent ({@link GnpEntryPoint}).
 */
public final class NotificationsComponents {
    private final Object component;

    private NotificationsComponents(Object component) {
        this.component = component;
    }

    /** The graph of the application that {@code context} belongs to. */
    public static NotificationsComponents fromContext(Context context) {
        // The application context is used instead of the given one, so any context of the app
        // finds the same component.
        Context application = context.getApplicationContext();
        Object component = null;
        // ComponentHolder is checked first, so an application that implements both uses
        // component() and never s().
        if (application instanceof ComponentHolder) {
            component = ((ComponentHolder) application).component();
        } else if (application instanceof qzt) {
            component = ((qzt) application).s();
        }
        // This check also fails when the application is neither type and component stays null, so
        // the hem and GnpEntryPoint casts in the other methods hold.
        if (!(component instanceof hem) && !(component instanceof GnpEntryPoint)) {
            throw new IllegalStateException("The application does not hold the notifications component: " + application);
        }
        return new NotificationsComponents(component);
    }

    /** The entrypoint handlers, each as a {@link HandlerSupplier}, keyed by entrypoint. */
    public Map getReceiverHandlers() {
        // A component that is both a hem and a GnpEntryPoint is treated as a hem here.
        Map handlers = component instanceof hem ? ((hem) component).e() : ((GnpEntryPoint) component).receiverHandlers();
        return suppliers(handlers);
    }

    /** The entrypoint tasks, each as a {@link HandlerSupplier}; a GnpComponent2 serves them as its handlers. */
    public Map getReceiverTasks() {
        // The preference is reversed here: GnpEntryPoint wins when both apply, and a component
        // that is only a hem serves its e() map for both handlers and tasks.
        Map tasks = component instanceof GnpEntryPoint ? ((GnpEntryPoint) component).receiverTasks() : ((hem) component).e();
        return suppliers(tasks);
    }

    /**
     * The GrowthKit job scheduler of the application's graph; a GnpComponent2 builds none, which
     * is an IllegalStateException.
     */
    public GrowthKitJobScheduler growthKitJobScheduler() {
        // This check is against NotificationsComponent, apart from the two shapes fromContext
        // accepts, so it can fail even after fromContext has succeeded.
        if (!(component instanceof NotificationsComponent)) {
            throw new IllegalStateException("The notifications graph has no GrowthKit job scheduler: " + component);
        }
        return ((NotificationsComponent) component).growthKitJobScheduler();
    }

    /** The executor that entrypoint work runs on. */
    public Executor getExecutor() {
        return component instanceof hem ? ((hem) component).h() : ((GnpEntryPoint) component).executor();
    }

    /** Wraps each provider of the graph (whatever its provider type) as a {@link HandlerSupplier}. */
    private static Map suppliers(Map providers) {
        // Each call builds a fresh map, and the wrappers call the graph's providers on every get,
        // so handlers are not cached here.
        Map<Object, HandlerSupplier> suppliers = new HashMap<>();
        for (Object entry : providers.entrySet()) {
            Map.Entry binding = (Map.Entry) entry;
            suppliers.put(binding.getKey(), supplier(binding.getValue()));
        }
        return Collections.unmodifiableMap(suppliers);
    }

    private static HandlerSupplier supplier(Object provider) {
        // An existing HandlerSupplier is reused; mkp and sdl providers are wrapped as a method
        // reference to a(); any other object is treated as the value itself and returned on every
        // get.
        if (provider instanceof HandlerSupplier) {
            return (HandlerSupplier) provider;
        }
        if (provider instanceof mkp) {
            return ((mkp) provider)::a;
        }
        if (provider instanceof sdl) {
            return ((sdl) provider)::a;
        }
        return () -> provider;
    }

    /**
     * The handler bound under {@code key}; a missing binding, or one that yields null, is an
     * IllegalStateException.
     */
    static ReceiverHandler handler(Map suppliers, String key) {
        // A missing key and a supplier that returns null both end in the same exception naming the
        // key; a value that is not a ReceiverHandler fails at the cast with a ClassCastException.
        HandlerSupplier supplier = (HandlerSupplier) suppliers.get(key);
        Object handler = supplier != null ? supplier.get() : null;
        if (handler == null) {
            throw new IllegalStateException("No handler is bound for the \"" + key + "\" entrypoint");
        }
        return (ReceiverHandler) handler;
    }
}

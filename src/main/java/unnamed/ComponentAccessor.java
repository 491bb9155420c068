/*
 * Wraps the application's NotificationsComponent and exposes its receiver handler bindings as a
 * map. fromContext takes the component from the application context, preferring a qzt
 * application's s() over a ComponentHolder's component(), and rejects anything else.
 * intentHandlers reads receiverHandlers() once and calls no provider until a key is looked up.
 */
package unnamed;

import android.content.Context;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Gives access to the notifications dependency component. */
public final class ComponentAccessor {
    public final NotificationsComponent component;

    public ComponentAccessor(NotificationsComponent component) {
        this.component = component;
    }

    /** The accessor of the component that the application of {@code context} holds. */
    public static ComponentAccessor fromContext(Context context) {
        Object application = context.getApplicationContext();
        Object component = application instanceof qzt ? ((qzt) application).s()
                : application instanceof ComponentHolder ? ((ComponentHolder) application).component() : null;
        // A null component, an application of neither kind, or a component of another type all end
        // here, so callers never get an accessor over a missing component.
        if (!(component instanceof NotificationsComponent)) {
            throw new IllegalStateException("The application does not hold the notifications component: " + application);
        }
        return new ComponentAccessor((NotificationsComponent) component);
    }

    /**
     * The entrypoint handlers that the component binds, keyed by entrypoint; each handler is
     * resolved from its provider when it is asked for, so looking one up builds only that one.
     */
    public Map intentHandlers() {
        final Map bindings = component.receiverHandlers();
        return new AbstractMap<Object, Object>() {
            @Override
            public Object get(Object key) {
                Object provider = bindings.get(key);
                // Each get calls a() again, so whether repeated lookups return one handler depends
                // on that sdl provider. An unbound key yields null without touching any provider.
                return provider == null ? null : ((sdl) provider).a();
            }

            @Override
            public boolean containsKey(Object key) {
                return bindings.containsKey(key);
            }

            @Override
            public Set<Map.Entry<Object, Object>> entrySet() {
                // Builds a fresh map on every call and resolves every provider. AbstractMap's size
                // and iteration go through entrySet, so they are the costly operations. The map is
                // read-only, since AbstractMap's put throws.
                Map<Object, Object> handlers = new HashMap<>();
                for (Object key : bindings.keySet()) {
                    handlers.put(key, get(key));
                }
                return handlers.entrySet();
            }
        };
    }
}

package unnamed;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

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
        if (!(component instanceof NotificationsComponent)) {
            throw new IllegalStateException("The application does not hold the notifications component: " + application);
        }
        return new ComponentAccessor((NotificationsComponent) component);
    }

    /** The entrypoint handlers that the component binds, resolved from their providers, keyed by entrypoint. */
    public Map intentHandlers() {
        Map<Object, Object> handlers = new HashMap<>();
        for (Object entry : component.receiverHandlers().entrySet()) {
            Map.Entry binding = (Map.Entry) entry;
            handlers.put(binding.getKey(), ((sdl) binding.getValue()).a());
        }
        return handlers;
    }
}

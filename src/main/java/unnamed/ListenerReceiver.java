/*
 * The subclass is built with the entry-point class, and onReceive resolves that class to an
 * instance through ComponentLookup on each broadcast. It then tries four hooks in a fixed order,
 * takes the first non-null answer and falls back to the instance itself. Only a ListenerHandle or
 * a BroadcastReceiver is handed the broadcast; any other result is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A manifest broadcast receiver generated for a listener class: on a broadcast it looks the
 * listener's entry point up in the application component, asks the subclass for the listener
 * (through whichever hook it overrides) and forwards the broadcast to it. When the application
 * component does not give that entry point, the broadcast is logged and dropped.
 */
public abstract class ListenerReceiver extends BroadcastReceiver {
    private final Class<?> entryPoint;

    protected ListenerReceiver(Class<?> entryPoint) {
        this.entryPoint = entryPoint;
    }

    /** Whether the listener is static (registered in the manifest, not at run time). */
    protected boolean isStatic() {
        return false;
    }

    protected ListenerHandle getHandle(Object instance) {
        return null;
    }

    protected ListenerHandle getListener(Object instance) {
        return null;
    }

    protected ListenerHandle toListener(Object instance) {
        return null;
    }

    /** The listener as a registration; subclasses narrow the type to their own. */
    protected Object getRegistration(Object instance) {
        return null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Object instance;
        try {
            // Looked up anew for every broadcast; nothing is cached between calls.
            instance = ComponentLookup.get(context, entryPoint);
        } catch (IllegalStateException | ClassCastException e) {
            // The application gives no component, or its component does not give this listener:
            // the broadcast has no listener here.
            android.util.Log.w("ListenerReceiver", getClass().getName() + ": no listener for "
                    + intent.getAction() + " (" + e.getMessage() + ")");
            return;
        }
        // getRegistration is asked first, so a subclass overriding it wins over getHandle,
        // getListener and toListener; the defaults here all return null.
        Object listener = getRegistration(instance);
        if (listener == null) {
            listener = getHandle(instance);
        }
        if (listener == null) {
            listener = getListener(instance);
        }
        if (listener == null) {
            listener = toListener(instance);
        }
        if (listener == null) {
            // When no hook answers, the component instance itself is tried as the listener.
            listener = instance;
        }
        // A ListenerHandle is also given this receiver, so it can tell which manifest receiver the
        // broadcast came in on.
        if (listener instanceof ListenerHandle) {
            ((ListenerHandle) listener).onReceive(this, context, intent);
        } else if (listener instanceof BroadcastReceiver) {
            ((BroadcastReceiver) listener).onReceive(context, intent);
        }
    }
}

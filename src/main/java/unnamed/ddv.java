/*
 * Thin wrapper that forwards registration, unregistration and sending of in-app broadcasts to a
 * ReceiverRegistry. It holds no state besides that registry, so any two instances over the same
 * registry behave alike.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * In-process broadcasts: intents sent with {@link #b} reach only receivers registered with the
 * application's {@link ReceiverRegistry}, on the main thread, and never leave the app.
 */
public final class ddv {
    private final ReceiverRegistry registry;

    private ddv(ReceiverRegistry registry) {
        this.registry = registry;
    }

    /** The application's instance. */
    public static ddv a(Context context) {
        // A new wrapper is made on every call; only the registry comes from getInstance.
        return new ddv(ReceiverRegistry.getInstance(context));
    }

    /** Registers receiver for intents matching filter. */
    public final void c(BroadcastReceiver receiver, IntentFilter filter) {
        registry.registerReceiver(receiver, filter);
    }

    /** Unregisters every registration of receiver. */
    public final void d(BroadcastReceiver receiver) {
        registry.unregisterReceiver(receiver);
    }

    /** Sends intent to the matching receivers; false if none matched. */
    public final boolean b(Intent intent) {
        return registry.sendBroadcast(intent);
    }
}

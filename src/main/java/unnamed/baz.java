/*
 * Thin front over ReceiverRegistry: a wraps the registry for a context, and b passes an intent to
 * its sendBroadcast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/** The app's in-process broadcasts ({@link ReceiverRegistry}) as the Imali plugin sends them. */
public final class baz {
    private final ReceiverRegistry registry;

    private baz(ReceiverRegistry registry) {
        this.registry = registry;
    }

    /** The application's instance. */
    public static baz a(Context context) {
        // A new wrapper on every call; the state lives in the registry that getInstance returns,
        // not here.
        return new baz(ReceiverRegistry.getInstance(context));
    }

    /** Sends intent to the receivers registered for its action. */
    public void b(Intent intent) {
        registry.sendBroadcast(intent);
    }
}

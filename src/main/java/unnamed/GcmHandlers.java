/*
 * Picks the receiver handler for a key from the notifications component and returns it as a
 * GcmHandler.
 */
package unnamed;

import android.content.Context;
import java.util.Map;

/**
 * Looks up the handler of GCM messages in the notifications graph. The graph binds push messages
 * under "push", which is what the "gcm" entrypoint delivers.
 */
public final class GcmHandlers {
    private GcmHandlers() {}

    /** The handler bound under {@code key}, or under "push" for "gcm"; IllegalStateException when none is. */
    public static GcmHandler createHandler(Context context, String key) {
        Map handlers = NotificationsComponents.fromContext(context).getReceiverHandlers();
        // Example: the key "gcm" with no "gcm" entry is looked up as "push"; a present "gcm"
        // entry, or any other key, is looked up as given.
        String bound = "gcm".equals(key) && !handlers.containsKey(key) ? "push" : key;
        ReceiverHandler handler = NotificationsComponents.handler(handlers, bound);
        // A handler that is not a GcmHandler is adapted by a method reference that forwards to its
        // handle.
        return handler instanceof GcmHandler ? (GcmHandler) handler : handler::handle;
    }
}

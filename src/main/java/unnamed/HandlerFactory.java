/*
 * Finds the ReceiverHandler bound under a key in the notifications graph and presents it as an
 * UpdateHandler.
 */
package unnamed;

import android.content.Context;

/** Looks up the update handler that the notifications graph binds for a key. */
public final class HandlerFactory {
    private HandlerFactory() {}

    /** The handler bound under {@code key}; IllegalStateException when none is. */
    public static UpdateHandler create(Context context, String key) {
        ReceiverHandler handler = NotificationsComponents.handler(NotificationsComponents.fromContext(context).getReceiverHandlers(), key);
        // A handler that is already an UpdateHandler is returned as is; any other is wrapped in a
        // method reference to its handle method.
        return handler instanceof UpdateHandler ? (UpdateHandler) handler : handler::handle;
    }
}

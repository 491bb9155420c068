/*
 * Fetches the handler bound under key from the notifications component and returns it as a
 * ReceiverTask.
 */
package unnamed;

import android.content.Context;

/** Looks up the task that the notifications graph binds for an entrypoint. */
public final class ReceiverTasks {
    private ReceiverTasks() {}

    /** The task bound under {@code key}; IllegalStateException when none is. */
    public static ReceiverTask create(Context context, String key) {
        ReceiverHandler handler = NotificationsComponents.handler(NotificationsComponents.fromContext(context).getReceiverTasks(), key);
        // A handler that already is a ReceiverTask is returned as it is; any other is adapted by a
        // method reference whose handle calls the original's handle.
        return handler instanceof ReceiverTask ? (ReceiverTask) handler : handler::handle;
    }
}

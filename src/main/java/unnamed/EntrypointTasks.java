/*
 * Looks up a ReceiverHandler by key from the context's notifications component and returns it as
 * an EntrypointTask.
 */
package unnamed;

import android.content.Context;

/** Looks up the entrypoint task that the notifications graph binds for a key. */
public final class EntrypointTasks {
    private EntrypointTasks() {}

    /** The task bound under {@code key}; IllegalStateException when none is. */
    public static EntrypointTask create(Context context, String key) {
        ReceiverHandler handler = NotificationsComponents.handler(NotificationsComponents.fromContext(context).getReceiverTasks(), key);
        // A handler that isn't already a task is adapted through a method reference to handle. A
        // null handler throws NullPointerException when that reference is made.
        return handler instanceof EntrypointTask ? (EntrypointTask) handler : handler::handle;
    }
}

/*
 * Static helpers for checking notification permission, making thread builders and running
 * suspending blocks, plus an instance that holds a channel config object; the static lock is
 * shared by all callers.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/** Notification helpers of the push-messaging plugin; an instance carries the channel config. */
public final class NotificationUtils {
    /** Guards notification-permission state. */
    public static final Object lock = new Object();

    public final Object channelConfig;

    public NotificationUtils(Object channelConfig) {
        this.channelConfig = channelConfig;
    }

    public static boolean areNotificationsEnabled(Context context, NotificationManager manager) {
        // A null manager counts as disabled instead of throwing.
        return manager != null && manager.areNotificationsEnabled();
    }

    public static InboxThreadBuilder newThreadBuilder() {
        // Each call returns a new builder, so builders are never shared.
        return new InboxThreadBuilder();
    }

    /** Prepares an update context for use; the context is used as it is. */
    public static Object convertContext(Object context) {
        return context;
    }

    /**
     * Runs the suspending {@code block} for {@code continuation} in the caller's thread (the given
     * coroutine context is handed to the block as its scope). Returns the block's result, or
     * COROUTINE_SUSPENDED when the block suspended and will resume the continuation itself.
     */
    @SuppressWarnings("unchecked")
    public static Object withContext(Object context, Object block, Object continuation) {
        // The order of checks matters: a moi block gets a new empty mrj scope instead of the given
        // context, a SuspendFunction2 gets the context, and anything else is cast to Function2,
        // which throws ClassCastException if the block is none of these.
        if (block instanceof moi) {
            // The block runs in a scope of its own; none of these blocks reads its scope.
            return ((moi) block).a(new mrj() {}, continuation);
        }
        if (block instanceof SuspendFunction2) {
            return ((SuspendFunction2) block).invoke(context, continuation);
        }
        return ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(context, continuation);
    }
}

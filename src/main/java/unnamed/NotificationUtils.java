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
        return manager != null && manager.areNotificationsEnabled();
    }

    public static InboxThreadBuilder newThreadBuilder() {
        return new InboxThreadBuilder();
    }

    /** Prepares an update context for use; the context is used as it is. */
    public static Object convertContext(Object context) {
        return context;
    }

    /** Runs {@code block} in the given coroutine context, resuming {@code continuation}. */
    public static Object withContext(Object context, Object block, Object continuation) {
        return moz.l(context, block, continuation);
    }
}

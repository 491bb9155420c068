/*
 * Both ways of dismissing cancel by tag and id through the NotificationManager. dismissByTag reads
 * the shown list from its own store inside a task on the executor, while dismiss cancels a list
 * the caller already has, on the calling thread.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import java.util.List;
import java.util.concurrent.Future;

/** Dismisses the app's shown notifications, reading and cancelling them on {@link #executor}. */
public final class NotificationsHostImpl implements NotificationsHost {
    public final ListeningExecutor executor;
    public final NotificationStore store;
    private final NotificationManager notificationManager;

    public NotificationsHostImpl(Context context, ListeningExecutor executor) {
        this.executor = executor;
        this.store = new NotificationStore(context);
        this.notificationManager = context.getSystemService(NotificationManager.class);
    }

    @Override
    public Future<?> dismissByTag(NotificationTag tag, String groupId) {
        return executor.submit(() -> {
            for (StatusBarNotification shown : store.getAll()) {
                // A notification is cancelled only when both its tag and its group match; a null
                // shown tag or group just fails to match, but a null groupId makes the task fail
                // with a NullPointerException.
                if (tag.tag.equals(shown.getTag())
                        && groupId.equals(shown.getNotification().getGroup())) {
                    notificationManager.cancel(shown.getTag(), shown.getId());
                }
            }
        });
    }

    /** Cancels each of {@code notifications}. */
    public void dismiss(List<StatusBarNotification> notifications) {
        // Cancels exactly the given entries, with no tag or group filtering.
        for (StatusBarNotification shown : notifications) {
            notificationManager.cancel(shown.getTag(), shown.getId());
        }
    }
}

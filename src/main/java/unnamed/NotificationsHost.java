package unnamed;

import java.util.concurrent.Future;

/** Dismisses the app's shown notifications (see NotificationsHostImpl). */
public interface NotificationsHost {
    /** Dismisses the notifications of {@code tag} in {@code groupId}; completes when done. */
    Future<?> dismissByTag(NotificationTag tag, String groupId);
}

/*
 * Reads the active notifications through a given manager and always returns an array, never null.
 */
package unnamed;

import android.app.NotificationManager;
import android.service.notification.StatusBarNotification;

/** The app's notifications that are showing; none when the system cannot say. */
public final class Notifications {
    private Notifications() {}

    public static StatusBarNotification[] getActiveNotifications(NotificationManager manager) {
        try {
            StatusBarNotification[] active = manager.getActiveNotifications();
            // A null array, or any runtime exception from the call, including a
            // NullPointerException from a null manager, gives an empty array.
            return active == null ? new StatusBarNotification[0] : active;
        } catch (RuntimeException e) {
            return new StatusBarNotification[0];
        }
    }
}

/*
 * A static helper that tests flag bits on a Notification.
 */
package unnamed;

import android.app.Notification;

/** Notification flag tests. */
public final class NotificationUtil {
    private NotificationUtil() {}

    public static boolean isOngoing(Notification notification) {
        // The mask isolates the single ongoing bit, so other flags set alongside it do not change
        // the result.
        return (notification.flags & Notification.FLAG_ONGOING_EVENT) != 0;
    }
}

/*
 * Reads the app's active notifications from the system NotificationManager obtained once from the
 * given context.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import java.util.Arrays;
import java.util.List;

/** The notifications the app is showing now. */
public final class NotificationStore {
    private final NotificationManager notificationManager;

    public NotificationStore(Context context) {
        // The manager is looked up once; if the context returns null, getAll fails with a
        // NullPointerException.
        this.notificationManager = context.getSystemService(NotificationManager.class);
    }

    /** Every notification of the app that is shown. */
    public List<StatusBarNotification> getAll() {
        // Arrays.asList gives a fixed-size list backed by the array, so calling add or remove on
        // it throws.
        return Arrays.asList(notificationManager.getActiveNotifications());
    }
}

/*
 * Function that passes the whole notification list to host.dismiss and returns null, since its
 * result type is Void.
 */
package unnamed;

import android.service.notification.StatusBarNotification;

import java.util.List;

/** Given the notifications read from the store, dismisses them all through the host. */
public final class DismissCallback implements java.util.function.Function<List<StatusBarNotification>, Void> {
    private final NotificationsHostImpl host;

    public DismissCallback(NotificationsHostImpl host) {
        this.host = host;
    }

    @Override
    public Void apply(List<StatusBarNotification> notifications) {
        // The list is passed on in one call, including when it is empty.
        host.dismiss(notifications);
        return null;
    }
}

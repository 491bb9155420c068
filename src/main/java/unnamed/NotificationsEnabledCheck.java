/*
 * Keeps the context that the notification-permission check is made through.
 */
package unnamed;

import android.content.Context;

/** Checks whether the app may post notifications. */
public final class NotificationsEnabledCheck {
    public final Context context;

    public NotificationsEnabledCheck(Context context) {
        this.context = context;
    }
}

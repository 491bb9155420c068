/*
 * run() registers a group with the given id and display name through the store's platform
 * notification manager.
 */
package unnamed;

import android.app.NotificationChannelGroup;

/** Creates a notification channel group of the app, or renames it if it exists. */
public final class ChannelGroupRunnable implements Runnable {
    private final NotificationChannelManager store;
    private final String groupId;
    private final String displayName;

    /**
     * Arguments arrive as Object and are cast here, so a wrong type fails at construction with
     * ClassCastException rather than later in run.
     */
    public ChannelGroupRunnable(Object store, Object groupId, Object displayName, int kind, char[] unused) {
        this.store = (NotificationChannelManager) store;
        this.groupId = (String) groupId;
        this.displayName = (String) displayName;
    }

    @Override
    public void run() {
        store.notificationManager.createNotificationChannelGroup(new NotificationChannelGroup(groupId, displayName));
    }
}

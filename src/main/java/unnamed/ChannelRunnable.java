/*
 * run() asks the store's notification manager to delete the channel whose id was given at
 * construction; the kind argument is not stored.
 */
package unnamed;

/** Deletes a notification channel of the app. */
public final class ChannelRunnable implements Runnable {
    private final NotificationChannelManager store;
    private final String channelId;

    public ChannelRunnable(NotificationChannelManager store, String channelId, int kind) {
        this.store = store;
        this.channelId = channelId;
    }

    @Override
    public void run() {
        store.notificationManager.deleteNotificationChannel(channelId);
    }
}

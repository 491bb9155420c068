/*
 * Builds a new list by passing every channel the store's notification manager returns through
 * describe, keeping the manager's order; with no channels the list is empty.
 */
package unnamed;

import android.app.NotificationChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Reads all notification channels of the app, each as the map {@link ChannelProtoCallable} gives. */
public final class ChannelsCallable implements Callable<Object> {
    private final NotificationChannelManager store;

    /**
     * The kind argument is not stored.
     */
    public ChannelsCallable(NotificationChannelManager store, int kind) {
        this.store = store;
    }

    @Override
    public Object call() {
        List<Object> channels = new ArrayList<>();
        for (NotificationChannel channel : store.notificationManager.getNotificationChannels()) {
            channels.add(ChannelProtoCallable.describe(channel));
        }
        return channels;
    }
}

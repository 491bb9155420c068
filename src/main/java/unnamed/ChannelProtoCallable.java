/*
 * call() looks up one channel id on the store's notification manager and, if found, flattens it
 * through describe into a string-keyed map; ChannelsCallable reuses the static describe for every
 * channel.
 */
package unnamed;

import android.app.NotificationChannel;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** Reads one notification channel of the app: a map of its id, name, description, importance and group, or null. */
public final class ChannelProtoCallable implements Callable<Object> {
    private final NotificationChannelManager store;
    private final String channelId;

    public ChannelProtoCallable(NotificationChannelManager store, String channelId, int kind) {
        this.store = store;
        this.channelId = channelId;
    }

    @Override
    public Object call() {
        NotificationChannel channel = store.notificationManager.getNotificationChannel(channelId);
        return channel == null ? null : describe(channel);
    }

    static Map<String, Object> describe(NotificationChannel channel) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", channel.getId());
        // String.valueOf turns a null name into the text "null" rather than a null entry.
        map.put("name", String.valueOf(channel.getName()));
        // HashMap accepts null values, so a missing description or group is stored as a null
        // entry.
        map.put("description", channel.getDescription());
        // Importance is the platform int, boxed, not a ChannelImportance wire number.
        map.put("importance", channel.getImportance());
        map.put("groupId", channel.getGroup());
        return map;
    }
}

/*
 * Turns a received push intent into a PushMessage, lets the push messaging handler claim it, and
 * otherwise posts it as a tray notification. handle checks the action and message type, builds the
 * message with toPushMessage, and calls show only for unclaimed messages with a title or body.
 * show creates the channel on first use before posting.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import java.util.UUID;

/**
 * The "push" entrypoint (GCM/FCM messages): a received message is first offered to the app
 * through the push messaging handler, which asks the Dart side whether to intercept it; a message
 * that is not intercepted and has a title or a body is shown in the system tray. Deleted-messages,
 * send-error and send-event notices from the GCM service carry no message and are ignored.
 */
public final class GcmMessageHandler implements GcmHandler {
    static final String ACTION_RECEIVE = BaseGcmListenerService.ACTION_RECEIVE;
    static final String DEFAULT_CHANNEL = "default";

    private final Context context;
    private final PushMessagingHandler pushMessagingHandler;

    public GcmMessageHandler(Context context, PushMessagingHandler pushMessagingHandler) {
        this.context = context;
        this.pushMessagingHandler = pushMessagingHandler;
    }

    @Override
    public void handle(Context unused, Intent intent) {
        // Intents with any other action are ignored.
        if (!ACTION_RECEIVE.equals(intent.getAction())) {
            return;
        }
        // An intent without extras is read as an empty Bundle, so the lookups below return null
        // instead of failing.
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        String messageType = extras.getString(BaseGcmListenerService.EXTRA_MESSAGE_TYPE);
        // A missing message type counts as an ordinary message; any other type, such as
        // deleted-messages or send-error notices, stops here.
        if (messageType != null && !BaseGcmListenerService.TYPE_MESSAGE.equals(messageType)) {
            return;
        }
        PushMessage message = toPushMessage(extras);
        // The decision is made synchronously, and a message the handler intercepts is never shown.
        InterceptionResult result = pushMessagingHandler.shouldIntercept(null, message);
        if (result.shouldIntercept) {
            return;
        }
        String title = extras.getString("title");
        String body = extras.getString("body");
        // An empty string is not null, so a message whose title is empty is still shown.
        if (title == null && body == null) {
            return;
        }
        show(message.messageId, extras.getString("channel_id"), title, body);
    }

    private PushMessage toPushMessage(Bundle extras) {
        String messageId = extras.getString(BaseGcmListenerService.EXTRA_MESSAGE_ID);
        // A missing message id is replaced by a random UUID, so each such message gets its own
        // notification tag.
        if (messageId == null) {
            messageId = UUID.randomUUID().toString();
        }
        MessageMetadata metadata = (MessageMetadata) MessageMetadata.DEFAULT_INSTANCE.a(4, null);
        metadata.packageName = context.getPackageName();
        String processName = context.getApplicationInfo().processName;
        // The process name falls back to the package name when the application info has none.
        metadata.processName = processName != null ? processName : context.getPackageName();
        String category = extras.getString("category");
        metadata.category = category != null ? category : "";
        // sent_time may arrive as a long or as a string: getLong returns the 0 default when the
        // key is missing or holds another type, and the string form is then parsed. A non-numeric
        // string throws NumberFormatException out of handle, and with neither form the current
        // time is used.
        long sentMillis = extras.getLong("sent_time", 0L);
        if (sentMillis == 0L) {
            String sent = extras.getString("sent_time");
            sentMillis = sent != null ? Long.parseLong(sent) : System.currentTimeMillis();
        }
        // Example: sent_time "1500" gives sentMillis 1500, which is passed on as 1500000.
        return new PushMessage(messageId, metadata, sentMillis * 1000L, 1, null);
    }

    private void show(String messageId, String channelId, String title, String body) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Messages without channel_id go to the "default" channel.
        String channel = channelId != null ? channelId : DEFAULT_CHANNEL;
        // The channel is created only when missing, named with the app's label and given default
        // importance; an existing channel is used as it is.
        if (manager.getNotificationChannel(channel) == null) {
            manager.createNotificationChannel(
                    new NotificationChannel(channel, context.getApplicationInfo().loadLabel(context.getPackageManager()),
                            NotificationManager.IMPORTANCE_DEFAULT));
        }
        // An app without an icon resource (id 0) uses a platform chat icon instead.
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon
                : android.R.drawable.stat_notify_chat;
        Notification.Builder builder = new Notification.Builder(context, channel)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true);
        // When there is no launch intent, the notification is posted without a tap action.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            // Using the hash of the message id as request code keeps one PendingIntent per
            // message; FLAG_UPDATE_CURRENT refreshes a matching one, and FLAG_IMMUTABLE stops
            // others from changing it.
            builder.setContentIntent(PendingIntent.getActivity(context, messageId.hashCode(), launch,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        // With tag messageId and id 0, a message posted again with the same id replaces its
        // earlier notification.
        manager.notify(messageId, 0, builder.build());
    }

}

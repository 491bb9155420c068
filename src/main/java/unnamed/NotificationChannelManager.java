/*
 * Wraps the system NotificationManager together with a SerialExecutor built over a background
 * executor, and registers the notification channels described by a client config. createChannels
 * maps the config's extras_ through ChannelMapper and hands the whole list to the system in one
 * call.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;

public final class NotificationChannelManager {
    public static final Logger2 logger = Logger2.forClassName("com/google/android/flutter/plugins/gnp/pushmessaging/NotificationUtils");
    public final Executor executor;
    public final NotificationManager notificationManager;

    public NotificationChannelManager(Context context, BackgroundExecutor backgroundExecutor) {
        // The service is looked up once at construction and shared with callers through the public
        // field.
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
        this.executor = new SerialExecutor(backgroundExecutor);
    }

    /** The notification graph's form: channel work runs in order on the main looper. */
    public NotificationChannelManager(Context context, ContextHolder2 channels, EventLogger eventLogger,
            Preconditions4 preconditions, GnpConfig gnpConfig) {
        this(context, new BackgroundExecutor());
    }

    public final void createChannels(DeviceInfoMessage clientConfig) {
        // Each entry in extras_ becomes one channel; an empty list registers nothing.
        List list = Preconditions2.transform(clientConfig.extras_, new ChannelMapper(1));
        this.notificationManager.createNotificationChannels(list);
    }
}

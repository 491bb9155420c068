/*
 * Builds one inbox-change message from the account name, registration token, change type and items
 * when run, then sends it on the plugin's inbox channel. The name, token and type go into the
 * message's name, value and count fields, and each item becomes a string in its values list.
 */
package unnamed;

import java.util.List;

/**
 * Sends an inbox change of an account to Dart on the platform thread. The message carries the
 * account name, the registration token, the change type and the changed items; nothing is sent
 * while the plugin has no inbox channel.
 */
public final class NotifyInboxRunnable implements Runnable {
    private final PushMessagingPlugin plugin;
    private final String accountName;
    private final RegistrationInfo registrationInfo;
    private final List<?> items;
    private final int type;

    /** The last argument is not used. */
    public NotifyInboxRunnable(PushMessagingPlugin plugin, String accountName,
            RegistrationInfo registrationInfo, List<?> items, int type, int unused) {
        this.plugin = plugin;
        this.accountName = accountName;
        this.registrationInfo = registrationInfo;
        this.items = items;
        this.type = type;
    }

    @Override
    public void run() {
        // The channel is checked before any work, so a message is never built when it could not be
        // sent.
        if (plugin.inboxChannel == null) {
            return;
        }
        ProtoBuilder<ProcessMetricMessage> builder = new ProtoBuilder<>(ProcessMetricMessage.DEFAULT_INSTANCE);
        // copyOnWrite must come before the fields of builder.instance are written, so the shared
        // DEFAULT_INSTANCE is not the object that gets changed.
        builder.copyOnWrite();
        ProcessMetricMessage message = builder.instance;
        // A null name or a missing token becomes an empty string, so the message never holds null
        // for these fields.
        message.name_ = accountName == null ? "" : accountName;
        message.value_ = registrationInfo == null || registrationInfo.token == null ? "" : registrationInfo.token;
        message.count_ = type;
        // ORs 7 into bits, which sets its three lowest bits, because the three fields above are
        // written directly instead of through setters.
        message.bits |= 7;
        ProtoArrayList<Object> values = new ProtoArrayList<>(true);
        if (items != null) {
            for (Object item : items) {
                // String.valueOf turns a null item into the text null instead of failing; a null
                // list gives an empty values list.
                values.add(String.valueOf(item));
            }
        }
        message.values_ = values;
        plugin.inboxChannel.send(builder.build());
    }
}

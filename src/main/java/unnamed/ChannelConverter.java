package unnamed;

import android.app.NotificationChannel;

/** Converts notification channels to their message form. */
public final class ChannelConverter {
    private ChannelConverter() {}

    /** The channel's id, name, description, importance and group (empty text when unset). */
    public static ChannelMessage toProto(NotificationChannel channel) {
        ProtoBuilder<ChannelMessage> builder = new ProtoBuilder<>(ChannelMessage.DEFAULT_INSTANCE);
        ChannelMessage message = builder.instance;
        message.id = channel.getId();
        message.bitField |= 1;
        if (channel.getName() != null) {
            message.name = channel.getName().toString();
            message.bitField |= 2;
        }
        if (channel.getDescription() != null) {
            message.description = channel.getDescription();
            message.bitField |= 4;
        }
        message.importance = channel.getImportance();
        message.bitField |= 8;
        if (channel.getGroup() != null) {
            message.group = channel.getGroup();
            message.bitField |= 16;
        }
        return builder.build();
    }
}

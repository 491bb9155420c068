/*
 * Turns a ChannelMessage into an Android NotificationChannel, choosing a platform importance from
 * the message's number and copying description and group only when their presence bits are set.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Maps a notification channel message to an Android {@link NotificationChannel} (the inverse of
 * {@code ProtoUtils.channelToProto}); {@link #kind} names the call site.
 */
public final class ChannelMapper implements Function2 {
    public final int kind;

    public ChannelMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        ChannelMessage proto = (ChannelMessage) input;
        int importance;
        // The switch is on importance + 1, so wire 1 gives UNSPECIFIED, 2 gives NONE, 3 gives MIN,
        // 4 gives LOW, 6 gives HIGH, and anything else, such as 0 or 5, gives DEFAULT.
        switch (proto.importance + 1) {
            case 2:
                importance = NotificationManager.IMPORTANCE_UNSPECIFIED;
                break;
            case 3:
                importance = NotificationManager.IMPORTANCE_NONE;
                break;
            case 4:
                importance = NotificationManager.IMPORTANCE_MIN;
                break;
            case 5:
                importance = NotificationManager.IMPORTANCE_LOW;
                break;
            case 7:
                importance = NotificationManager.IMPORTANCE_HIGH;
                break;
            default:
                importance = NotificationManager.IMPORTANCE_DEFAULT;
        }
        // Name is passed whatever its presence bit, so an absent name is the empty default.
        NotificationChannel channel = new NotificationChannel(proto.id, proto.name, importance);
        if ((proto.bitField & 4) != 0) {
            channel.setDescription(proto.description);
        }
        if ((proto.bitField & 0x20) != 0) {
            channel.setGroup(proto.group);
        }
        return channel;
    }
}

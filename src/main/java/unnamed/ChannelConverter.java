/*
 * Builds a ChannelMessage from an Android NotificationChannel, copying each field and setting its
 * presence bit, and translates the platform's importance constants into ChannelImportance wire
 * numbers.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Converts notification channels to their message form. */
public final class ChannelConverter {
    private ChannelConverter() {}

    /**
     * The channel's id, name, description, importance (as a {@link ChannelImportance} number)
     * and group (empty text when unset).
     */
    public static ChannelMessage toProto(NotificationChannel channel) {
        ProtoBuilder<ChannelMessage> builder = new ProtoBuilder<>(ChannelMessage.DEFAULT_INSTANCE);
        ChannelMessage message = builder.instance;
        message.id = channel.getId();
        // Id is always marked present with bit 1; name, description, importance and group use bits
        // 2, 4, 8 and 16.
        message.bitField |= 1;
        // The platform name is a CharSequence, so it is turned into text; a null name leaves the
        // field empty and bit 2 clear.
        if (channel.getName() != null) {
            message.name = channel.getName().toString();
            message.bitField |= 2;
        }
        if (channel.getDescription() != null) {
            message.description = channel.getDescription();
            message.bitField |= 4;
        }
        // Importance is always marked present with bit 8, even when it maps to
        // IMPORTANCE_UNSPECIFIED.
        message.importance = importance(channel.getImportance()).number;
        message.bitField |= 8;
        if (channel.getGroup() != null) {
            message.group = channel.getGroup();
            message.bitField |= 16;
        }
        return builder.build();
    }

    private static ChannelImportance importance(int platformImportance) {
        switch (platformImportance) {
            case NotificationManager.IMPORTANCE_NONE:
                return ChannelImportance.IMPORTANCE_NONE;
            case NotificationManager.IMPORTANCE_MIN:
                return ChannelImportance.IMPORTANCE_MIN;
            case NotificationManager.IMPORTANCE_LOW:
                return ChannelImportance.IMPORTANCE_LOW;
            case NotificationManager.IMPORTANCE_DEFAULT:
                return ChannelImportance.IMPORTANCE_DEFAULT;
            case NotificationManager.IMPORTANCE_HIGH:
                return ChannelImportance.IMPORTANCE_HIGH;
            case NotificationManager.IMPORTANCE_MAX:
                return ChannelImportance.IMPORTANCE_MAX;
            // Any platform value other than the six named constants, including
            // NotificationManager.IMPORTANCE_UNSPECIFIED, maps to wire number 0.
            default:
                return ChannelImportance.IMPORTANCE_UNSPECIFIED;
        }
    }
}

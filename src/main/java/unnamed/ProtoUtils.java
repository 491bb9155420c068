/*
 * Builds notification protos: a channel message from an Android NotificationChannel, an event from
 * one PushMessage, and a batch of events from a list. Each field is written the same way: call
 * copyOnWrite on the builder, read its instance again, set the value, then raise that field's
 * presence bit. Every set must therefore follow a fresh copyOnWrite. The getClass calls make a
 * null string fail with NullPointerException before it is stored.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.util.List;

/** Converts Java objects to Gnp protocol buffers. */
public final class ProtoUtils {

  public static final Logger logger = Logger.forName("com/google/android/flutter/plugins/gnp/pushmessaging/ProtoUtils");

  public static ChannelMessage channelToProto(NotificationChannel channel) {
    ProtoBuilder builder = ChannelMessage.DEFAULT_INSTANCE.newBuilder();
    String channelId = channel.getId();
    builder.copyOnWrite();
    ChannelMessage proto = (ChannelMessage) builder.instance;
    channelId.getClass();
    proto.bitField |= 1;
    proto.id = channelId;
    int notificationImportance = channel.getImportance();
    int level;
    // Platform importance maps onto levels 2 to 7, and an unknown value is logged and given level
    // 1. The stored value is level minus one, so IMPORTANCE_DEFAULT becomes 5 and an unknown
    // importance becomes 0.
    switch (notificationImportance) {
      case NotificationManager.IMPORTANCE_UNSPECIFIED:
        level = 2;
        break;
      case NotificationManager.IMPORTANCE_NONE:
        level = 3;
        break;
      case NotificationManager.IMPORTANCE_MIN:
        level = 4;
        break;
      case NotificationManager.IMPORTANCE_LOW:
        level = 5;
        break;
      case NotificationManager.IMPORTANCE_DEFAULT:
        level = 6;
        break;
      case NotificationManager.IMPORTANCE_HIGH:
        level = 7;
        break;
      default:
        logger
            .atWarning()
            .with(LogMetadataKeys.TAG, "pushmessaging.protoutl")
            .withInjectedLogSite(
                "com/google/android/flutter/plugins/gnp/pushmessaging/ProtoUtils",
                "notificationChannelToProtoImportance",
                142,
                "ProtoUtils.java")
            .log("Encountered unknown importance level");
        level = 1;
    }
    builder.copyOnWrite();
    proto = (ChannelMessage) builder.instance;
    proto.importance = level - 1;
    proto.bitField |= 8;
    String name = channel.getName().toString();
    builder.copyOnWrite();
    proto = (ChannelMessage) builder.instance;
    name.getClass();
    proto.bitField |= 2;
    proto.name = name;

    // Description and group are optional; when they are null, their presence bits 4 and 0x20 stay
    // clear.
    if (channel.getDescription() != null) {
      String description = channel.getDescription();
      builder.copyOnWrite();
      proto = (ChannelMessage) builder.instance;
      description.getClass();
      proto.bitField |= 4;
      proto.description = description;
    }

    if (channel.getGroup() != null) {
      String group = channel.getGroup();
      builder.copyOnWrite();
      proto = (ChannelMessage) builder.instance;
      group.getClass();
      proto.bitField |= 0x20;
      proto.group = group;
    }

    return (ChannelMessage) builder.build();
  }

  public static ProtoBuilder toProtoList(List notifications, RegistrationInfo registrationInfo) {
    ProtoBuilder builder = MetricBatchMessage.DEFAULT_INSTANCE.newBuilder();
    // Each message is mapped through CallbackFunction case 1, which calls buildNotificationProto
    // with the same registration info. The builder is returned unbuilt.
    List protoList =
        Preconditions2.transform(
            notifications,
            new CallbackFunction(
                registrationInfo,
                /* caseId= */ 1));
    builder.copyOnWrite();
    MetricBatchMessage batch = (MetricBatchMessage) builder.instance;
    // The entry list is made mutable before the events are appended to it.
    batch.ensureEntriesMutable();
    ProtoCollections.addAll(protoList, batch.entries_);
    return builder;
  }

  public static MetricEventMessage buildNotificationProto(
      PushMessage message, RegistrationInfo registrationInfo) {
    ProtoBuilder logEvent = MetricEventMessage.DEFAULT_INSTANCE.newBuilder();
    logEvent.copyOnWrite();
    MetricEventMessage event = (MetricEventMessage) logEvent.instance;
    event.bitField |= 1;
    event.name = message.messageId;
    MessageMetadata metadata = message.metadata;
    String packageName = metadata.packageName;
    logEvent.copyOnWrite();
    event = (MetricEventMessage) logEvent.instance;
    packageName.getClass();
    event.bitField |= 2;
    event.packageName = packageName;
    String processName = metadata.processName;
    logEvent.copyOnWrite();
    event = (MetricEventMessage) logEvent.instance;
    processName.getClass();
    event.bitField |= 4;
    event.processName = processName;
    logEvent.copyOnWrite();
    event = (MetricEventMessage) logEvent.instance;
    event.bitField |= 0x10;
    event.timestampMicros = message.timestamp;
    String category = metadata.category;
    logEvent.copyOnWrite();
    event = (MetricEventMessage) logEvent.instance;
    category.getClass();
    event.bitField |= 0x20;
    event.category = category;
    logEvent.copyOnWrite();
    event = (MetricEventMessage) logEvent.instance;
    // count is stored one lower than the message's count; for example, a count of 1 becomes 0.
    event.count = message.count - 1;
    event.bitField |= 0x80;
    // The registration token goes into the payload slot selected by payloadCase 3. It stays unset
    // when no registration info is given.
    if (registrationInfo != null) {
      logEvent.copyOnWrite();
      event = (MetricEventMessage) logEvent.instance;
      String token = registrationInfo.token;
      token.getClass();
      event.payloadCase = 3;
      event.payload = token;
    }
    ChimeData chimeData = message.chimeData;
    if (chimeData != null) {
      logEvent.copyOnWrite();
      event = (MetricEventMessage) logEvent.instance;
      event.details = chimeData;
      event.bitField |= 8;
    }
    // Only the first thread's tag is recorded. With no threads, tag bit 0x40 stays clear.
    if (!metadata.threads.isEmpty()) {
      String tag = ((PushThread) metadata.threads.get(0)).tag;
      logEvent.copyOnWrite();
      event = (MetricEventMessage) logEvent.instance;
      tag.getClass();
      event.bitField |= 0x40;
      event.tag = tag;
    }
    return (MetricEventMessage) logEvent.build();
  }
}

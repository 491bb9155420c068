/*
 * Immutable record of a received push message, holding its id, metadata, timestamp, count and
 * Chime payload; all are stored as given, with no validation.
 */
package unnamed;

/** A push message received by the app: its id, metadata, time, count and Chime payload. */
public final class PushMessage {
    public final String messageId;
    public final MessageMetadata metadata;
    public final long timestamp;
    public final int count;
    public final ChimeData chimeData;

    public PushMessage(String messageId, MessageMetadata metadata, long timestamp, int count, ChimeData chimeData) {
        this.messageId = messageId;
        this.metadata = metadata;
        this.timestamp = timestamp;
        this.count = count;
        this.chimeData = chimeData;
    }
}

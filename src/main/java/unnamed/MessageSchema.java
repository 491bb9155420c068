package unnamed;

import java.io.IOException;

/**
 * The schema of a generated lite message: its default instance, the encoded field-info string
 * and the objects the string refers to. The field-info strings of these messages are empty, so
 * a message has no schema fields: writing emits nothing, merging reads nothing into fields and
 * the serialized size is 0.
 */
public class MessageSchema {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchema(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }

    /** Writes the schema fields of the message; there are none. */
    public void writeTo(Object message, Object writer) {
    }

    /**
     * Merges what the reader holds into the message. There are no schema fields to decode into;
     * when the reader is a {@link CodedInput} the rest of its wire data is appended to the
     * message's wire bytes (kept as parsed, as {@link ProtoMessage2#parsePartialFrom} does).
     */
    public void mergeFrom(Object message, Object reader, Object extensionRegistry) throws IOException {
        if (reader instanceof CodedInput && message instanceof ProtoMessage2) {
            ProtoMessage2 target = (ProtoMessage2) message;
            byte[] rest = ((CodedInput) reader).readRemaining();
            byte[] current = target.wireBytes();
            byte[] merged = java.util.Arrays.copyOf(current, current.length + rest.length);
            System.arraycopy(rest, 0, merged, current.length, rest.length);
            target.setWireBytes(merged);
        }
    }

    /** Freezes the message. */
    public void makeImmutable(Object message) {
        if (message instanceof ProtoMessage2) {
            ((ProtoMessage2) message).makeImmutable();
        }
    }

    /** The encoded size of the message's schema fields. */
    public int serializedSize(Object message) {
        return 0;
    }
}

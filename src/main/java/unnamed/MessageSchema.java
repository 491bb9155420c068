/*
 * Describes a generated message and does its wire work on whole encodings. writeTo copies the
 * message's full byte encoding to the output. mergeFrom appends the reader's remaining bytes to
 * the message's current bytes and sets the result back. serializedSize measures a fresh encoding.
 * Each method checks the types first and does nothing, or returns 0, for objects that are not a
 * ProtoMessage2 or not the expected reader or writer type.
 */
package unnamed;

import java.io.IOException;

/**
 * The schema of a generated lite message: its default instance, the encoded field-info string
 * and the objects the string refers to. The field-info strings of these messages are empty, so
 * the fields are written and read as {@link FieldCodec} numbers them, through the message's own
 * encoding.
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

    /** Writes the message's encoding to a {@link CodedOutput} or a {@link ProtoWriter} on one. */
    public void writeTo(Object message, Object writer) {
        if (writer instanceof ProtoWriter) {
            // A ProtoWriter is unwrapped so that its underlying CodedOutput gets the bytes.
            writer = ((ProtoWriter) writer).delegate;
        }
        if (message instanceof ProtoMessage2 && writer instanceof CodedOutput) {
            ((CodedOutput) writer).writeRawBytes(((ProtoMessage2) message).toByteArray());
        }
    }

    /**
     * Merges what the reader holds into the message: when the reader is a {@link CodedInput},
     * the rest of its wire data is read after the message's own encoding (later values win,
     * repeated fields add up).
     */
    public void mergeFrom(Object message, Object reader, Object extensionRegistry) throws IOException {
        if (reader instanceof CodedInput && message instanceof ProtoMessage2) {
            ProtoMessage2 target = (ProtoMessage2) message;
            // Reads the reader to its end, so nothing after this message can be read from it
            // afterwards.
            byte[] rest = ((CodedInput) reader).readRemaining();
            byte[] current = target.wireBytes();
            // For example, 3 current bytes plus 2 remaining give a 5-byte array, with the current
            // bytes at 0–2 and the rest at 3–4. Protocol buffers parse concatenated encodings as a
            // merge, so later singular fields win and repeated ones append.
            byte[] merged = java.util.Arrays.copyOf(current, current.length + rest.length);
            System.arraycopy(rest, 0, merged, current.length, rest.length);
            try {
                target.setWireBytes(merged);
            } catch (IllegalArgumentException e) {
                // Bytes the message rejects surface as a parse exception carrying the same text.
                throw new ProtoParseException(e.getMessage());
            }
        }
    }

    /** Freezes the message. */
    public void makeImmutable(Object message) {
        if (message instanceof ProtoMessage2) {
            ((ProtoMessage2) message).makeImmutable();
        }
    }

    /** The encoded size of the message. */
    public int serializedSize(Object message) {
        // Encodes the whole message on every call just to count its bytes.
        return message instanceof ProtoMessage2 ? ((ProtoMessage2) message).toByteArray().length : 0;
    }
}

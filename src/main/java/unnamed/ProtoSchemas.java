/*
 * Singleton that supplies the schema for any non-null message. Every message gets the same schema,
 * which checks incoming bytes and appends them to the wire bytes the message already stores.
 */
package unnamed;

/**
 * The schemas of messages that keep their fields as wire bytes: merging checks the bytes and
 * appends them to the message's own (protobuf merges a message by concatenation).
 */
public final class ProtoSchemas {
    public static final ProtoSchemas instance = new ProtoSchemas();

    private static final ProtoSchema WIRE_BYTES_SCHEMA = new ProtoSchema() {
        @Override
        public void mergeFrom(ProtoMessage message, ProtoReader reader, ProtoExtensionRegistry registry)
                throws java.io.IOException {
            // Takes everything the reader still holds, so one merge consumes the rest of the
            // input.
            byte[] bytes = reader.readRemaining();
            // Parsing a copy checks that the bytes are well-formed before the message takes them.
            ProtoMessage2.parsePartialFrom(message, bytes, 0, bytes.length, registry);
            // Existing bytes go first and new ones after: 3 stored bytes and 2 read bytes give a
            // 5-byte array with the new bytes at offsets 3 and 4.
            byte[] own = message.wireBytes();
            byte[] merged = new byte[own.length + bytes.length];
            System.arraycopy(own, 0, merged, 0, own.length);
            System.arraycopy(bytes, 0, merged, own.length, bytes.length);
            // Set only after the check and the copy succeed, so a parse failure leaves the
            // message's bytes untouched.
            message.setWireBytes(merged);
        }

        @Override
        public void makeImmutable(ProtoMessage message) {
            message.makeImmutable();
        }
    };

    private ProtoSchemas() {
    }

    /** The schema of the message's type. */
    public ProtoSchema schemaFor(ProtoMessage message) {
        // Null is rejected explicitly; every other message gets the shared schema whatever its
        // type.
        if (message == null) {
            throw new NullPointerException("messageType");
        }
        return WIRE_BYTES_SCHEMA;
    }
}

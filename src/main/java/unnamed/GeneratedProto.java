/*
 * Parses a message from bytes and reports parse errors as InvalidProtoException.
 */
package unnamed;

/** Parses generated protocol-buffer messages, failing with {@link InvalidProtoException}. */
public final class GeneratedProto {
    private GeneratedProto() {}

    /** A message of {@code defaultInstance}'s type read from {@code bytes}. */
    public static <T extends ProtoMessage2> T parseFrom(T defaultInstance, byte[] bytes, ProtoExtensions registry)
            throws InvalidProtoException {
        try {
            return ProtoMessage2.parseFrom(defaultInstance, bytes, registry);
        } catch (ProtoParseException e) {
            // The exception is built from the message alone and gets its cause through initCause,
            // which succeeds only when no cause has been set yet.
            InvalidProtoException failure = new InvalidProtoException(e.getMessage());
            failure.initCause(e);
            throw failure;
        }
    }
}

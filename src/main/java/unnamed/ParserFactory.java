/*
 * Parses byte arrays into messages of one type by handing them, together with the default
 * instance, to ProtoMessage2.parseFrom with the shared extension registry.
 */
package unnamed;

/** Parser of one generated message type, creating messages from its default instance. */
public final class ParserFactory extends ProtoParser implements MessageParser {
    private final MessageSchemaOwner defaultInstance;

    public ParserFactory(MessageSchemaOwner defaultInstance) {
        super(-1);
        this.defaultInstance = defaultInstance;
    }

    /** Parses the bytes; malformed bytes throw {@link IllegalArgumentException}. */
    @Override
    public Object parse(Object bytes) {
        // The argument must be a byte array, and the whole array is parsed.
        byte[] b = (byte[]) bytes;
        try {
            return ProtoMessage2.parseFrom(
                    (ProtoMessage2) defaultInstance, b, 0, b.length, ProtoExtensionRegistry.INSTANCE);
        } catch (ProtoParseException e) {
            // Parse failures are rethrown unchecked, with the original exception as the cause.
            throw new IllegalArgumentException(e);
        }
    }
}

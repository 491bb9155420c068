package unnamed;

/** Parser of one generated message type, creating messages from its default instance. */
public final class ParserFactory extends ProtoParser implements MessageParser {
    private final ProtoMessage2 defaultInstance;

    /** {@code defaultInstance} is the default instance of the message type, a {@link ProtoMessage2}. */
    public ParserFactory(Object defaultInstance) {
        super(-1);
        this.defaultInstance = (ProtoMessage2) defaultInstance;
    }

    @Override
    public Object parse(Object bytes) {
        byte[] b = (byte[]) bytes;
        try {
            return ProtoMessage2.parseFrom(defaultInstance, b, 0, b.length, ProtoExtensionRegistry.INSTANCE);
        } catch (ProtoParseException e) {
            throw new IllegalArgumentException("Invalid message bytes", e);
        }
    }
}

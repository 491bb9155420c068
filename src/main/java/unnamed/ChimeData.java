/*
 * A protobuf message with four fields whose only behaviour is dynamicMethod, which answers
 * operation codes with the byte 1, schema info, a fresh instance, a builder, the shared default
 * instance or a lazily created parser. The default instance is built and registered when the class
 * loads.
 */
package unnamed;

/** Device payload of the notifications (Chime) registration, stored base64 in preferences. */
public final class ChimeData extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final ChimeData DEFAULT_INSTANCE;

    public String clientId = "";
    public ChannelConfig channelConfig;
    /**
     * Starts as the shared immutable empty list, so it must be replaced rather than added to.
     */
    public java.util.List<Object> eventTypes = java.util.Collections.emptyList();
    public String scope = "";

    private ChimeData() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation picks schema info, a new instance, a builder, the default instance or the parser.
        switch (operation - 1) {
            // Codes are shifted down by one, so case 0 is operation 1, and operation 2 reaches
            // default and yields null.
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ChimeData();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is re-read under the class lock so
                // concurrent first calls create only one ParserFactory.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ChimeData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        // Runs once at class load, so DEFAULT_INSTANCE exists before dynamicMethod can return it
        // or a builder from it.
        DEFAULT_INSTANCE = new ChimeData();
        ProtoMessage2.registerDefaultInstance(ChimeData.class, DEFAULT_INSTANCE);
    }
}

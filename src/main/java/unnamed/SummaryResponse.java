/*
 * A message class for a valuables summary: a bit field, a status and a list of entries.
 * dynamicMethod serves the runtime's numbered operations and builds its parser lazily, only once.
 * The static block registers the default instance when the class loads.
 */
package unnamed;

/** Summary of the wallet valuables: a status and the valuable entries. */
public final class SummaryResponse extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final SummaryResponse DEFAULT_INSTANCE;

    public int bitField0;
    public int status;
    /**
     * Starts as an empty MessageList, so a new message never has null entries.
     */
    public ProtoList<Object> entries = new MessageList<>();

    /** The serialized message. */
    public ByteSequence toByteString() {
        // Returns the same bytes as toByteSequence; only the name differs.
        return toByteSequence();
    }

    private SummaryResponse() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // For example, operation 5 lands on case 4 and returns a new builder over
        // DEFAULT_INSTANCE, while operation 2 hits default and returns null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SummaryResponse();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked: a local read, then a recheck under the class lock, so racing
                // threads still store one parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SummaryResponse.class) {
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
        // Must run before any operation returns DEFAULT_INSTANCE, which class loading ensures.
        DEFAULT_INSTANCE = new SummaryResponse();
        ProtoMessage2.registerDefaultInstance(SummaryResponse.class, DEFAULT_INSTANCE);
    }
}

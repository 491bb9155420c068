/*
 * Response message carrying an enabled flag and a repeated list of items, which is sent on as
 * serialized bytes. dynamicMethod answers the runtime's operation numbers with the schema, a new
 * instance, a builder, the default instance or a parser. The static block registers the default
 * instance when the class loads.
 */
package unnamed;

/** The valuables of the wallet sent to Flutter: whether the wallet is enabled (bit 1) and the valuable details. */
public final class ValuablesResponse extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final ValuablesResponse DEFAULT_INSTANCE;

    public int bitField;
    public boolean enabled;
    /**
     * Starts as an empty list, so a new response has no items and the list is never null.
     */
    public ProtoList<Object> items = new MessageList<>();

    /** The serialized message. */
    public ByteSequence toByteString() {
        // Delegates to the inherited serializer, so the bytes reflect the fields as they are at
        // call time.
        return toByteSequence();
    }

    private ValuablesResponse() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operations count from 1: 1 returns the byte 1, 3 the schema, 4 a new response, 5 a
        // builder, 6 the default instance and 7 the parser. Any other number, including 2, returns
        // null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ValuablesResponse();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Fast path with no lock once the parser exists. Only the first callers take the
                // class lock.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ValuablesResponse.class) {
                        // Checked again inside the lock, so that threads that raced past the first
                        // check still end up with one shared parser.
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
        DEFAULT_INSTANCE = new ValuablesResponse();
        ProtoMessage2.registerDefaultInstance(ValuablesResponse.class, DEFAULT_INSTANCE);
    }
}

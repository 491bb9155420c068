/*
 * A generated message with no fields that extends aodg. Its numbered operations are served from a
 * default instance registered at class load and from a parser built lazily and shared by all
 * callers.
 */
package unnamed;

/** What registering the new payment instrument returned. */
public final class RegisterInstrumentMetadata extends aodg implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final RegisterInstrumentMetadata DEFAULT_INSTANCE;

    private RegisterInstrumentMetadata() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // One is subtracted from the operation, so operation 1 returns the byte 1, 3 schema info,
        // 4 a new instance, 5 a builder, 6 the default instance and 7 the parser. Any other
        // number, 2 included, gives null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RegisterInstrumentMetadata();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is checked both outside and inside the class lock, so threads
                // racing on the first request agree on one parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RegisterInstrumentMetadata.class) {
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
        // Registration ties this instance to the class, so lookups by class find it.
        DEFAULT_INSTANCE = new RegisterInstrumentMetadata();
        ProtoMessage2.registerDefaultInstance(RegisterInstrumentMetadata.class, DEFAULT_INSTANCE);
    }
}

/*
 * A generated message with no fields. Its default instance is registered when the class loads, and
 * its operations are selected by number, with the parser created on first use.
 */
package unnamed;

/** The UPI payment service provider the user is registered with. */
public final class RegisteredPsp extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final RegisteredPsp DEFAULT_INSTANCE;

    private RegisteredPsp() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operations count from 1: 1 gives the byte 1, 3 schema info, 4 a new instance, 5 a
        // builder, 6 the default instance, 7 the parser; any other number, including 2, returns
        // null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RegisteredPsp();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The second read inside the lock stops two threads that both saw null from each
                // building a parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RegisteredPsp.class) {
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
        // Creates and registers the default instance when the class loads.
        DEFAULT_INSTANCE = new RegisteredPsp();
        ProtoMessage2.registerDefaultInstance(RegisteredPsp.class, DEFAULT_INSTANCE);
    }
}

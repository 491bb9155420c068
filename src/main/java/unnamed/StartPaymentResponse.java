/*
 * A field-less response message. dynamicMethod dispatches numbered operations, and the static
 * block creates the default instance and registers it under this class when the class loads.
 */
package unnamed;

/** The server's answer to the start of a payment. */
public final class StartPaymentResponse extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final StartPaymentResponse DEFAULT_INSTANCE;

    private StartPaymentResponse() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Subtracting one shifts the codes: operation 1 gives the initialized flag, 3 empty schema
        // info, 4 a new object, 5 a ProtoBuilder, 6 the default and 7 the lazily made parser. Code
        // 2 falls to the null default.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new StartPaymentResponse();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Read into a local so the common path touches the volatile field once. The
                // recheck inside the synchronized block keeps to a single ParserFactory even if
                // two threads race here.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (StartPaymentResponse.class) {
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
        DEFAULT_INSTANCE = new StartPaymentResponse();
        ProtoMessage2.registerDefaultInstance(StartPaymentResponse.class, DEFAULT_INSTANCE);
    }
}

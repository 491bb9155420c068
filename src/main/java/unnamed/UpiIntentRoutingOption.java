/*
 * Field-less routing-option message that serves its base class's numbered dynamicMethod requests.
 * The static block builds the single default instance and registers it with ProtoMessage2 at class
 * load, so every request that returns or copies it finds it ready.
 */
package unnamed;

/** The UPI app a payment is routed to by intent. */
public final class UpiIntentRoutingOption extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final UpiIntentRoutingOption DEFAULT_INSTANCE;

    private UpiIntentRoutingOption() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Requests start at 1, so case 0 handles request 1; request 2 and unlisted numbers fall
        // through to null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new UpiIntentRoutingOption();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read outside the lock keeps the common path lock-free, and the
                // second read inside the lock lets only the first thread create the parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (UpiIntentRoutingOption.class) {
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
        DEFAULT_INSTANCE = new UpiIntentRoutingOption();
        ProtoMessage2.registerDefaultInstance(UpiIntentRoutingOption.class, DEFAULT_INSTANCE);
    }
}

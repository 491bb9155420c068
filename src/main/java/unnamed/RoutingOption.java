/*
 * A generated-style message with no fields, answering its runtime's requests through
 * dynamicMethod. It shares one default instance, registered when the class loads.
 */
package unnamed;

/** How the payment is routed (the rail it goes over). */
public final class RoutingOption extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final RoutingOption DEFAULT_INSTANCE;

    private RoutingOption() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation numbers are shifted down by one. So operation 1 gives the byte 1, 3 the schema
        // info, 4 a new message, 5 a builder, 6 the default instance and 7 the parser. Operation 2
        // and other numbers give null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RoutingOption();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field builds the parser once, even when
                // first calls race.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RoutingOption.class) {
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
        // Runs at class load, before dynamicMethod can hand out DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new RoutingOption();
        ProtoMessage2.registerDefaultInstance(RoutingOption.class, DEFAULT_INSTANCE);
    }
}

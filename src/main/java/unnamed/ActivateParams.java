/*
 * Message class without fields. dynamicMethod serves the message runtime's numbered requests, and
 * a default instance is registered when the class loads, so the parser and builder built from it
 * always have one.
 */
package unnamed;

/** How a subscription is activated (the activation page's parameters). */
public final class ActivateParams extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final ActivateParams DEFAULT_INSTANCE;

    private ActivateParams() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Subtracting one maps operation 1 to the byte 1, 3 to schema info, 4 to a new instance, 5
        // to a builder, 6 to the default and 7 to the parser. Anything else, 2 included, yields
        // null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ActivateParams();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the unlocked read serves the common case, and the
                // locked recheck keeps just one parser ever assigned to PARSER.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ActivateParams.class) {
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
        DEFAULT_INSTANCE = new ActivateParams();
        ProtoMessage2.registerDefaultInstance(ActivateParams.class, DEFAULT_INSTANCE);
    }
}

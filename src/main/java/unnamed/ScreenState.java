/*
 * Declares a message type with an int kind that starts at 0 and an untyped payload, served by one
 * dispatch switch. Its schema table lists the DeviceInfo2, PaymentRowFilter and EmptyMarker
 * classes. Requests return a constant byte, that table, fresh instances, a builder, the default
 * instance or a parser cached after first use.
 */
package unnamed;

public final class ScreenState extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final ScreenState DEFAULT_INSTANCE;
    public int kind = 0;
    public Object payload;

    private ScreenState() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation picks schema info, a new instance, a builder, the default instance or the parser
        switch (operation - 1) {
            default:
                return null;
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                {
                    // Five slots: two strings followed by the three class references.
                    Object[] objects = new Object[5];
                    objects[0] = "";
                    objects[1] = "";
                    objects[2] = DeviceInfo2.class;
                    objects[3] = PaymentRowFilter.class;
                    objects[4] = EmptyMarker.class;
                    return new RawSchemaInfo(DEFAULT_INSTANCE, "", objects);
                }
            case 3:
                return new ScreenState();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
        }
        ProtoParser parser;
        parser = PARSER;
        // Null only until the first parser request; after that the value never changes, since
        // nothing else assigns PARSER.
        if (parser == null) {
            synchronized (ScreenState.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new ParserFactory(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    static {
        ScreenState instance = new ScreenState();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(ScreenState.class, instance);
    }
}

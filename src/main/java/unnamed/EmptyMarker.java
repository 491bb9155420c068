/*
 * Declares a message type with no fields of its own. Its dispatch switch still supplies the
 * constant byte, a schema, instances, a builder, the default instance and a cached parser.
 * ScreenState's schema table lists it alongside DeviceInfo2 and PaymentRowFilter.
 */
package unnamed;

public final class EmptyMarker extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final EmptyMarker DEFAULT_INSTANCE;

    private EmptyMarker() {}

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
                // With no fields there is no objects array, so null goes to RawSchemaInfo in its
                // place.
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyMarker();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
        }
        ProtoParser parser;
        parser = PARSER;
        if (parser == null) {
            synchronized (EmptyMarker.class) {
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
        // Assigned to DEFAULT_INSTANCE before registration, so that field is already set by the
        // time ProtoMessage2 holds the instance.
        EmptyMarker instance = new EmptyMarker();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(EmptyMarker.class, instance);
    }
}

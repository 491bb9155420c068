/*
 * Declares a message type with int flags, weight and size and a list of font families, dispatched
 * through one switch. Its schema table ends with the ScreenState class, and ComponentConfig's
 * schema table lists StyleSpec. The switch returns a constant byte, that table, new instances, a
 * builder, the default instance, or a parser made once and cached in a volatile field.
 */
package unnamed;

public final class StyleSpec extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final StyleSpec DEFAULT_INSTANCE;
    public int flags;
    public int weight;
    public int size;
    /**
     * Starts as the shared EmptyList2.EMPTY, so new instances have an empty list rather than null.
     */
    public ProtoList fontFamilies = EmptyList2.EMPTY;

    private StyleSpec() {}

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
                    Object[] objects = new Object[5];
                    objects[0] = "";
                    objects[1] = "";
                    objects[2] = "";
                    objects[3] = "";
                    objects[4] = ScreenState.class;
                    return new RawSchemaInfo(DEFAULT_INSTANCE, "", objects);
                }
            case 3:
                // Reachable here despite the private constructor, since the call is inside the
                // class.
                return new StyleSpec();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
        }
        ProtoParser parser;
        parser = PARSER;
        if (parser == null) {
            synchronized (StyleSpec.class) {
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
        StyleSpec instance = new StyleSpec();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(StyleSpec.class, instance);
    }
}

/*
 * Declares a message type with int flags and six DimensionValue fields for left, top, right,
 * bottom, width and height, served through one dispatch switch. The switch returns a constant
 * byte, a seven-slot schema table, fresh instances, a builder, the default instance, or a parser
 * built once and cached in a volatile field. Registration with ProtoMessage2 happens in the static
 * block when the class loads.
 */
package unnamed;

public final class LayoutBounds extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final LayoutBounds DEFAULT_INSTANCE;
    public int flags;
    /**
     * All six DimensionValue fields start null in a new instance, because none of them has an
     * initializer.
     */
    public DimensionValue left;
    public DimensionValue top;
    public DimensionValue right;
    public DimensionValue bottom;
    public DimensionValue width;
    public DimensionValue height;

    private LayoutBounds() {}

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
                    // Seven slots, all strings; no class or verifier entries appear, unlike in
                    // PageConfig or ThemeConfig.
                    Object[] objects = new Object[7];
                    objects[0] = "";
                    objects[1] = "";
                    objects[2] = "";
                    objects[3] = "";
                    objects[4] = "";
                    objects[5] = "";
                    objects[6] = "";
                    return new RawSchemaInfo(DEFAULT_INSTANCE, "", objects);
                }
            case 3:
                return new LayoutBounds();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
        }
        ProtoParser parser;
        parser = PARSER;
        if (parser == null) {
            synchronized (LayoutBounds.class) {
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
        LayoutBounds instance = new LayoutBounds();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(LayoutBounds.class, instance);
    }
}

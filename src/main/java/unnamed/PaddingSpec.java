/*
 * Declares a message type with an int kind that starts at 0 and an untyped payload. One dispatch
 * switch yields a constant byte, a two-slot schema, new instances, a builder, the default instance
 * or a lazily made parser. The static block creates and registers the default instance when the
 * class loads.
 */
package unnamed;

public final class PaddingSpec extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final PaddingSpec DEFAULT_INSTANCE;
    public int kind = 0;
    /**
     * Declared as Object and left null in new instances; nothing in this class reads or sets it.
     */
    public Object payload;

    private PaddingSpec() {}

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
                    Object[] objects = new Object[2];
                    objects[0] = "";
                    objects[1] = "";
                    return new RawSchemaInfo(DEFAULT_INSTANCE, "", objects);
                }
            case 3:
                return new PaddingSpec();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
        }
        ProtoParser parser;
        parser = PARSER;
        if (parser == null) {
            synchronized (PaddingSpec.class) {
                parser = PARSER;
                if (parser == null) {
                    // The parser wraps DEFAULT_INSTANCE, which the static block has already set by
                    // the time any instance can run this method.
                    parser = new ParserFactory(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    static {
        PaddingSpec instance = new PaddingSpec();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(PaddingSpec.class, instance);
    }
}

/*
 * Declares a message type with int flags, a string name and a PayloadProto icon, dispatched
 * through one switch. The switch returns a constant byte, a three-slot schema, new instances, a
 * builder, the default instance or a parser made on first use. The static block fills
 * DEFAULT_INSTANCE and registers it with ProtoMessage2 when the class loads.
 */
package unnamed;

public final class IconSpec extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final IconSpec DEFAULT_INSTANCE;
    public int flags;
    /**
     * Defaults to the empty string rather than null; icon, by contrast, starts null.
     */
    public String name = "";
    public PayloadProto icon;

    private IconSpec() {}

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
                    Object[] objects = new Object[3];
                    objects[0] = "";
                    objects[1] = "";
                    objects[2] = "";
                    return new RawSchemaInfo(DEFAULT_INSTANCE, "", objects);
                }
            case 3:
                return new IconSpec();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
        }
        ProtoParser parser;
        parser = PARSER;
        // Fast path: once PARSER is set, callers return it without taking the class lock.
        if (parser == null) {
            synchronized (IconSpec.class) {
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
        IconSpec instance = new IconSpec();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(IconSpec.class, instance);
    }
}

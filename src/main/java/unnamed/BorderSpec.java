/*
 * Declares a message type with an int flags field, a BorderStyle style and an int width, served by
 * one switch. The switch returns a constant byte, a four-slot schema table, new instances, a
 * builder, the shared default instance, or a parser built on first request. The schema, builder,
 * default-instance and parser branches all read DEFAULT_INSTANCE, which the static block sets when
 * the class loads.
 */
package unnamed;

public final class BorderSpec extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final BorderSpec DEFAULT_INSTANCE;
    public int flags;
    public BorderStyle style;
    public int width;

    private BorderSpec() {}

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
                    Object[] objects = new Object[4];
                    objects[0] = "";
                    objects[1] = "";
                    objects[2] = "";
                    // The last slot carries EnumVerifier2.VERIFIER_4, whose isValidValue accepts a
                    // number only when ObjectUtils.isKnownNumber does.
                    objects[3] = EnumVerifier2.VERIFIER_4;
                    return new RawSchemaInfo(DEFAULT_INSTANCE, "", objects);
                }
            case 3:
                return new BorderSpec();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
        }
        ProtoParser parser;
        parser = PARSER;
        // Double-checked: the unlocked read skips the lock once a parser exists, and the second
        // read inside the lock keeps two threads that both saw null from each building one.
        if (parser == null) {
            synchronized (BorderSpec.class) {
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
        BorderSpec instance = new BorderSpec();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(BorderSpec.class, instance);
    }
}

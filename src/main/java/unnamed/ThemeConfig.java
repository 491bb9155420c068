/*
 * Declares a message type with six int fields, two strings and two lists, dispatched through one
 * switch. Its seventeen-slot schema table places the PageConfig and ConfigPayload classes, four
 * EnumVerifier2 verifiers and one ConfigVerifiers entry among its strings. Requests return a
 * constant byte, that table, new instances, a builder, the default instance, or a parser built
 * once under a class lock.
 */
package unnamed;

public final class ThemeConfig extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final ThemeConfig DEFAULT_INSTANCE;
    public int flags;
    public int size;
    public int weight;
    public int color;
    public int spacing;
    public int radius;
    public String name = "";
    public String style = "";
    /**
     * Both lists start as the shared EmptyList2.EMPTY and both strings as the empty string, so
     * none of these four fields is null in a new instance.
     */
    public ProtoList defaultValue = EmptyList2.EMPTY;
    public ProtoList altValue = EmptyList2.EMPTY;

    private ThemeConfig() {}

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
                    Object[] objects = new Object[17];
                    objects[0] = "";
                    objects[1] = "";
                    objects[2] = "";
                    objects[3] = "";
                    objects[4] = PageConfig.class;
                    objects[5] = "";
                    // From slot 5 on, strings alternate with verifiers and ConfigPayload ends the
                    // table; the verifiers used are EnumVerifier2 indexes 2, 1, 3 and 0 and
                    // ConfigVerifiers.THEME_SIZE.
                    objects[6] = EnumVerifier2.VERIFIER_2;
                    objects[7] = "";
                    objects[8] = EnumVerifier2.VERIFIER_1;
                    objects[9] = "";
                    objects[10] = ConfigVerifiers.THEME_SIZE;
                    objects[11] = "";
                    // VERIFIER_3 accepts only 0, 1 and 2, the TextSizeType numbers.
                    objects[12] = EnumVerifier2.VERIFIER_3;
                    objects[13] = "";
                    objects[14] = EnumVerifier2.VERIFIER_0;
                    objects[15] = "";
                    objects[16] = ConfigPayload.class;
                    return new RawSchemaInfo(DEFAULT_INSTANCE, "", objects);
                }
            case 3:
                return new ThemeConfig();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
        }
        ProtoParser parser;
        parser = PARSER;
        if (parser == null) {
            synchronized (ThemeConfig.class) {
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
        ThemeConfig instance = new ThemeConfig();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(ThemeConfig.class, instance);
    }
}

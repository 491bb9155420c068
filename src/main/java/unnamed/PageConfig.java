/*
 * Declares a message type with counts, a mode, a title, a list of items, a DimensionValue bounds,
 * an untyped payload and an index, dispatched through one switch. Its thirteen-slot schema table
 * mixes strings with two ConfigVerifiers entries and the PageSection, ConfigPayload and
 * ActionRegistry classes, and ThemeConfig's schema table lists this class in turn. Each request
 * returns a constant byte, that table, fresh instances, a builder, the default instance or a
 * parser created once under a class lock.
 */
package unnamed;

public final class PageConfig extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final PageConfig DEFAULT_INSTANCE;
    public int flags;
    public int count;
    public int mode = 0;
    public String title = "";
    /**
     * Begins as the shared EmptyList2.EMPTY object; title likewise starts as the empty string,
     * while bounds and payload start null.
     */
    public ProtoList items = EmptyList2.EMPTY;
    public DimensionValue bounds;
    public Object payload;
    public int index;

    private PageConfig() {}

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
                    Object[] objects = new Object[13];
                    objects[0] = "";
                    objects[1] = "";
                    objects[2] = "";
                    objects[3] = "";
                    // Slots 4 and 8 hold ConfigVerifiers entries rather than strings; moving any
                    // slot shifts every slot after it.
                    objects[4] = ConfigVerifiers.PAGE_ITEMS;
                    objects[5] = "";
                    objects[6] = PageSection.class;
                    objects[7] = "";
                    objects[8] = ConfigVerifiers.PAGE_PAYLOAD;
                    objects[9] = "";
                    objects[10] = "";
                    objects[11] = ConfigPayload.class;
                    objects[12] = ActionRegistry.class;
                    return new RawSchemaInfo(DEFAULT_INSTANCE, "", objects);
                }
            case 3:
                return new PageConfig();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
        }
        ProtoParser parser;
        parser = PARSER;
        if (parser == null) {
            synchronized (PageConfig.class) {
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
        PageConfig instance = new PageConfig();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(PageConfig.class, instance);
    }
}

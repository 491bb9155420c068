/*
 * Declares a message type whose one field is a list and whose schema table lists ComponentConfig;
 * ItemListHolder's schema table in turn lists this class. One switch supplies the constant byte,
 * the schema, new instances, a builder, the default instance and a lazily built, cached parser.
 */
package unnamed;

public final class ItemList extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final ItemList DEFAULT_INSTANCE;
    /**
     * Every instance starts pointing at the one shared EmptyList2.EMPTY object until the field is
     * reassigned.
     */
    public ProtoList items = EmptyList2.EMPTY;

    private ItemList() {}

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
                    // Two slots: a string, then the ComponentConfig class.
                    Object[] objects = new Object[2];
                    objects[0] = "";
                    objects[1] = ComponentConfig.class;
                    return new RawSchemaInfo(DEFAULT_INSTANCE, "", objects);
                }
            case 3:
                return new ItemList();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
        }
        ProtoParser parser;
        parser = PARSER;
        if (parser == null) {
            synchronized (ItemList.class) {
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
        ItemList instance = new ItemList();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(ItemList.class, instance);
    }
}

/*
 * Declares a message type with one list field, entries, whose schema table lists ItemList, which
 * itself lists ComponentConfig, so the schema tables chain three classes. The dispatch switch
 * hands out the constant byte, that schema, fresh instances, a builder, the default instance or a
 * parser created once under a class lock.
 */
package unnamed;

public final class ItemListHolder extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final ItemListHolder DEFAULT_INSTANCE;
    /**
     * Starts as the shared EmptyList2.EMPTY, so a new instance has an empty list rather than null.
     */
    public ProtoList entries = EmptyList2.EMPTY;

    private ItemListHolder() {}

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
                    objects[1] = ItemList.class;
                    return new RawSchemaInfo(DEFAULT_INSTANCE, "", objects);
                }
            case 3:
                return new ItemListHolder();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
        }
        ProtoParser parser;
        parser = PARSER;
        if (parser == null) {
            synchronized (ItemListHolder.class) {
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
        // Runs once at class load; DEFAULT_INSTANCE is final, so this is its only assignment.
        ItemListHolder instance = new ItemListHolder();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(ItemListHolder.class, instance);
    }
}

/*
 * Declares a message with row and column counts and a Payload of cells; dynamicMethod maps
 * selector values to its schema, a fresh Grid, a builder, the default or a parser.
 */
package unnamed;

public final class Grid extends ProtoMessage implements MessageAccessor {
    public static final Grid DEFAULT_INSTANCE = new Grid(0);
    public int rows;
    public int columns;
    public Payload cells;

    static {
        ProtoMessage.registerDefault(Grid.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object result;
        switch (i - 1) {
            case 2:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                // A fresh instance is built the same way as DEFAULT_INSTANCE, through the int
                // constructor.
                return new Grid(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = ProtoMessage.parser(Grid.class);
                break;
            default:
                return null;
        }
        return result;
    }

    private Grid() {}

    public Grid(int i) {}
}

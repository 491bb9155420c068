/*
 * Declares a message of three int fields whose shared default is registered when the class loads;
 * dynamicMethod hands out its schema, instances, a builder, the default or a parser.
 */
package unnamed;

public final class Dimensions extends ProtoMessage implements MessageAccessor {
    public static final Dimensions DEFAULT_INSTANCE = new Dimensions(0);
    public int width;
    public int height;
    public int depth;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE already exists when it is
        // registered here.
        ProtoMessage.registerDefault(Dimensions.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object result;
        switch (i - 1) {
            case 2:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", DepthMode.VERIFIER, ""});
            case 3:
                return new Dimensions(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = ProtoMessage.parser(Dimensions.class);
                break;
            default:
                return null;
        }
        return result;
    }

    private Dimensions() {}

    public Dimensions(int i) {}
}

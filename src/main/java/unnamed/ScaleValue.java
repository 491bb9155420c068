/*
 * Declares a message holding a float scale, registering a shared default and answering
 * dynamicMethod selectors with its schema, a new instance, a builder, the default or a parser.
 */
package unnamed;

public final class ScaleValue extends ProtoMessage implements MessageAccessor {
    public static final ScaleValue DEFAULT_INSTANCE = new ScaleValue(0);
    public float scale;
    private int stamp;

    static {
        ProtoMessage.registerDefault(ScaleValue.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object result;
        switch (i - 1) {
            case 2:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ScaleValue(0);
            // Each call with i = 5 creates a new MessageBuilder around DEFAULT_INSTANCE.
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = ProtoMessage.parser(ScaleValue.class);
                break;
            default:
                return null;
        }
        return result;
    }

    private ScaleValue() {}

    public ScaleValue(int i) {}
}

/*
 * Declares a message of top and left offsets plus a Payload style, registering one default
 * instance and answering dynamicMethod selectors with schema, instance, builder, default or
 * parser.
 */
package unnamed;

public final class Placement extends ProtoMessage implements MessageAccessor {
    public static final Placement DEFAULT_INSTANCE = new Placement(0);
    public int top;
    public int left;
    public Payload style;

    static {
        ProtoMessage.registerDefault(Placement.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object result;
        // The switch works on i minus one, so i = 6 reaches case 5 and hands back the shared
        // DEFAULT_INSTANCE itself, not a copy.
        switch (i - 1) {
            case 2:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Placement(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = ProtoMessage.parser(Placement.class);
                break;
            default:
                return null;
        }
        return result;
    }

    private Placement() {}

    public Placement(int i) {}
}

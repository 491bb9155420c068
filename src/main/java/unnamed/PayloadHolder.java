/*
 * Declares a message wrapping one Payload, registered with a single shared default; dynamicMethod
 * turns a selector into its schema, a new holder, a builder, the default or a parser.
 */
package unnamed;

public final class PayloadHolder extends ProtoMessage implements MessageAccessor {
    public static final PayloadHolder DEFAULT_INSTANCE = new PayloadHolder(0);
    public Payload payload;
    private int revision;

    static {
        // Registration sits after the DEFAULT_INSTANCE field because Java runs static initializers
        // top to bottom, so the instance passed is already built.
        ProtoMessage.registerDefault(PayloadHolder.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object result;
        switch (i - 1) {
            case 2:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new PayloadHolder(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = ProtoMessage.parser(PayloadHolder.class);
                break;
            default:
                return null;
        }
        return result;
    }

    private PayloadHolder() {}

    public PayloadHolder(int i) {}
}

/*
 * Declares a message holding one boolean enabled flag, registering a shared default and mapping
 * dynamicMethod selectors to schema, a new Toggle, builder, default or parser.
 */
package unnamed;

public final class Toggle extends ProtoMessage implements MessageAccessor {
    public static final Toggle DEFAULT_INSTANCE = new Toggle(0);
    public boolean enabled;
    private int revision;
    static {
        // Running this after the DEFAULT_INSTANCE initializer, as textual order guarantees, means
        // an already built instance is registered.
        ProtoMessage.registerDefault(Toggle.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object result;
        switch (i - 1) {
            case 2:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Toggle(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = ProtoMessage.parser(Toggle.class);
                break;
            default:
                return null;
        }
        return result;
    }

    private Toggle() {}

    public Toggle(int i) {}
}

/*
 * Message class for the consent screen's arguments. dynamicMethod serves the message runtime by
 * number and takes its parser from ProtoMessage2.parser for this class.
 */
package unnamed;

/** The arguments of the consent screen: the prompt and, if any, the dialog it shows. */
public final class ActivityArgs extends ProtoMessage2 implements MessageSchemaOwner {
    public static final ActivityArgs DEFAULT_INSTANCE;

    static {
        // Runs at class load, before any dynamicMethod call can return the default. Instance
        // fields are set per object, so declaring them after this block changes nothing.
        DEFAULT_INSTANCE = new ActivityArgs();
        ProtoMessage2.registerDefaultInstance(ActivityArgs.class, DEFAULT_INSTANCE);
    }

    /**
     * Both stay null until assigned, so a prompt with no dialog leaves dialog null.
     */
    public PromptProto prompt;
    public DialogProto dialog;

    private ActivityArgs() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ActivityArgs();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(ActivityArgs.class);
            default:
                return null;
        }
    }
}

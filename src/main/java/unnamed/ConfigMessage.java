/*
 * Logging config message with one shared default instance, created and registered in a static
 * block. dynamicMethod serves the message runtime's requests for schema info, new instances,
 * builders, the default instance and the parser.
 */
package unnamed;

/** A logging config: the inner flag config and whether to record everything, log verbosely and track events. */
public final class ConfigMessage extends ProtoMessage2 implements MessageSchemaOwner {

    public static final ConfigMessage DEFAULT_INSTANCE;
    public int bitField;
    public FlagMessage innerConfig;
    public boolean recordAll;
    public boolean logVerbose;
    public boolean trackEvents;

    static {
        ConfigMessage instance = new ConfigMessage();
        DEFAULT_INSTANCE = instance;
        // Registration happens during class initialization, so the default exists before any
        // dynamicMethod call.
        ProtoMessage2.registerDefaultInstance(ConfigMessage.class, instance);
    }


    private ConfigMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Codes are offset by one: method 3 yields schema info, 4 a new message, 5 a builder on
        // the default, 6 the default itself and 7 the parser; for example, method 4 gives 4 - 1 =
        // 3 and returns a new ConfigMessage.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(ConfigMessage.class);
            default:
                return null;
        }
    }
}

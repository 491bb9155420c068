/*
 * Holds an application configuration message whose fields are read and written by a message
 * runtime through dynamicMethod, and which can also keep the ConfigOptions it was built from. One
 * shared DEFAULT_INSTANCE is created and registered when the class loads. dynamicMethod hands out
 * that instance, fresh empty copies, a builder, schema info and a parser that is created on first
 * request. The channelGroups and scheduleState fields link this message to the ChannelGroup and
 * NotifyPolicy message types.
 */
package unnamed;

public final class AppConfig extends ProtoMessage2 implements MessageSchemaOwner {
    public PaymentMethodData timestampInfo;
    public NotifyPolicy scheduleState;
    private int flags;
    public ChannelGroup channelGroups;
    public int version;

    /**
     * Starts at 1 rather than 0, so a new or default configuration holds priority 1 until a value
     * is assigned.
     */
    public int priority = 1;
    /**
     * Starts as the shared EmptyExtensions.EMPTY object rather than null.
     */
    public ExtensionList extensions = EmptyExtensions.EMPTY;

    /** The options of the application's configuration (its flag source), when built from them. */
    public ConfigOptions options;

    /**
     * Used for DEFAULT_INSTANCE and for the copies dynamicMethod creates, so options stays null on
     * those.
     */
    private AppConfig() {
    }

    /**
     * Stores the given options as they are; a null argument is kept as null.
     */
    public AppConfig(ConfigOptions options) {
        this.options = options;
    }

    /** The name of the application this configuration belongs to (the default app's name). */
    public String getName() {
        // Returns the same fixed literal for every instance, whatever options holds.
        return "[DEFAULT]";
    }

    /** The options this configuration was built from. */
    public ConfigOptions getOptions() {
        return options;
    }

    public static final AppConfig DEFAULT_INSTANCE = new AppConfig();

    static {
        // DEFAULT_INSTANCE is declared above this block, so it is already constructed when it is
        // registered here.
        registerDefaultInstance(AppConfig.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0) {
        // Request codes start at 1, so subtracting 1 maps code 7 to case 6 (the parser). Any code
        // outside 1 to 7 falls through to return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The EnumVerifier3.VALUE_1 entry checks numbers with EnumUtil.isKnownValue,
                // through case 1 of EnumVerifier3.isValid.
                return new SchemaInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                "",
                                EnumVerifier2.VERIFIER_19,
                                "",
                                "",
                                "",
                                "",
                                "",
                                EnumVerifier3.VALUE_1
                        });
            case 3:
                return new AppConfig();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read inside the lock stops two threads from each creating one.
                ProtoParser p = parser;

                if (p == null) {
                    synchronized (AppConfig.class) {
                        p = parser;
                        if (p == null) {
                            parser = p = new ParserFactory(DEFAULT_INSTANCE);
                        }
                    }
                }

                return p;
        }

        return null;
    }

    public static final IntListFactory schemaFactory = new SchemaFactory(7);
    private static volatile ProtoParser parser;
}

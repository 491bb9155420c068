package unnamed;

public final class FeatureFlags extends ProtoMessage2
  implements MessageSchemaOwner
{
    public static final FeatureFlags DEFAULT_INSTANCE;
    /** Whether the interception query to Dart runs without blocking (off: it blocks). */
    public static final BooleanFlag provider = new BooleanFlag("PushMessaging__non_blocking_should_intercept", false);
    private static volatile ProtoParser PARSER;
    /**
     * Measurement: trigger URIs stamped further than this many milliseconds from now are deleted
     * at upload start; 0 turns the cleanup off.
     */
    public static final LongFlag TRIGGER_URI_MAX_AGE = () -> 86400000L;
    /** Measurement: record the engagement before stopping the engagement timer on backgrounding. */
    public static final BooleanFlag FLUSH_BEFORE_STOP = new BooleanFlag("measurement.engagement.flush_before_stop", false);
    /** Measurement: tell the measurement service when the app goes to the background. */
    public static final BooleanFlag NOTIFY_SERVICE_ON_BACKGROUND = new BooleanFlag("measurement.service.notify_on_background", false);

    /**
     * The contacts code's flags: whether phone-number normalization is flag-controlled
     * ({@link Values#isEnabled}) and, if so, allowed ({@link Values#isAllowed}); whether the
     * people-lookup and event-style features are on ({@link Values#enabled}). All are off unless
     * set; nothing sets them in this build.
     */
    public static final Values instance = new Values();
    /** Same holder as {@link #instance}. */
    public static final Values INSTANCE = instance;

    /** Whether the people-lookup feature is on. */
    public static boolean enabled() {
        return instance.get().enabled();
    }

    /** The same flag, boxed (the release application reads it at injection). */
    public static Boolean enabledFlag() {
        return Boolean.valueOf(enabled());
    }

    /** Flag values read through {@link #get()}. */
    public static final class Values {
        private volatile boolean normalizationControlled;
        private volatile boolean normalizationAllowed;
        private volatile boolean featureEnabled;

        Values() {}

        /** The current values. */
        public Values get() {
            return this;
        }

        public boolean isEnabled() {
            return normalizationControlled;
        }

        public boolean isAllowed() {
            return normalizationAllowed;
        }

        public boolean enabled() {
            return featureEnabled;
        }
    }
    
    public boolean darkMode;
    public boolean notifications;
    public boolean autoSave;
    public boolean offlineMode;
    public boolean betaAccess;
    public boolean telemetry;
    
    
    // constructors
    private FeatureFlags()
    {
        super();
    }
    
    
    // module init
    // ProtoMessage support
    static
    {
        PARSER = null;
        DEFAULT_INSTANCE = new FeatureFlags();
        ProtoMessage2.registerDefaultInstance(
                FeatureFlags.class,
                FeatureFlags.DEFAULT_INSTANCE);
    }
    
    
    // answers the message runtime's requests, selected by opcode
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            final int opcode, final Object arg0)
    {
        switch (opcode-1) {
        case 0:
            return (Byte) (byte) 1;
        case 2:
            {
                final Object[] schemaInfo = {
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                };
                return new SchemaInfo(
                        FeatureFlags.DEFAULT_INSTANCE,
                        "",
                        schemaInfo);
            }
        case 3:
            return new FeatureFlags();
        case 4:
            return new ProtoBuilder<>(FeatureFlags.DEFAULT_INSTANCE);
        case 5:
            return FeatureFlags.DEFAULT_INSTANCE;
        case 6:
            {
                ProtoParser parser = FeatureFlags.PARSER;
                if (parser == null) {
                    synchronized (FeatureFlags.class) {
                        parser = FeatureFlags.PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(
                                    FeatureFlags.DEFAULT_INSTANCE);
                            FeatureFlags.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        default:
            return null;
        }
    }
    
    
}

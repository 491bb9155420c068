/*
 * Message class carrying the activation screen's texts and the subscription. dynamicMethod gives
 * the message runtime schema, instances, builder, default and parser by number, and a default
 * instance is created and registered as soon as the class loads.
 */
package unnamed;

/** Activating a subscription: the screen's title and subtitle and the subscription. */
public final class ActivateSubscriptionParams extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final ActivateSubscriptionParams DEFAULT_INSTANCE;
    public String title;
    public String subtitle;
    /** Null when unset. */
    public SubscriptionInfo subscriptionInfo;

    /**
     * Strings start empty rather than null, so a fresh or default message never yields null text;
     * subscriptionInfo alone stays null until set.
     */
    private ActivateSubscriptionParams() {
        title = "";
        subtitle = "";
    }

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // The case is operation - 1: operation 1 returns the byte 1, 3 the schema info, 4 a new
        // params object, 5 a builder, 6 the default and 7 the parser. Others, 2 included, return
        // null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ActivateSubscriptionParams();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily, at most once: the volatile read skips the lock
                // once it is set, and the locked recheck settles races between first callers.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ActivateSubscriptionParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ActivateSubscriptionParams();
        ProtoMessage2.registerDefaultInstance(ActivateSubscriptionParams.class, DEFAULT_INSTANCE);
    }
}

/*
 * Describes a message with a title, a subtitle and an optional subscription, and answers the
 * runtime's dynamic operations in one switch.
 */
package unnamed;

/** Creating a subscription: the screen's title and subtitle and the subscription. */
public final class CreateSubscriptionParams extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final CreateSubscriptionParams DEFAULT_INSTANCE;
    public String title;
    public String subtitle;
    /** Null when unset. */
    public SubscriptionInfo subscriptionInfo;

    private CreateSubscriptionParams() {
        // The strings start empty rather than null, so unset text reads as an empty string.
        title = "";
        subtitle = "";
    }

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operations count from one: operation 4 reaches case 3 and builds a new empty message,
        // operation 6 returns the shared default, and unmatched numbers return null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CreateSubscriptionParams();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking over the volatile field creates the parser only once,
                // even under concurrent calls.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CreateSubscriptionParams.class) {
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
        DEFAULT_INSTANCE = new CreateSubscriptionParams();
        ProtoMessage2.registerDefaultInstance(CreateSubscriptionParams.class, DEFAULT_INSTANCE);
    }
}

/*
 * Holds the data for changing a subscription: two texts and two optional nested messages.
 * dynamicMethod answers numbered requests with the shared default instance, new objects or a
 * parser made lazily; the static block creates and registers the default when the class loads.
 */
package unnamed;

/** Changing a subscription: the screen's title and subtitle, the subscription and how it is activated again. */
public final class ModifySubscriptionParams extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final ModifySubscriptionParams DEFAULT_INSTANCE;
    public String title;
    public String subtitle;
    /** Null when unset. */
    public SubscriptionInfo subscriptionInfo;
    /** Null when unset. */
    public ActivateParams activateParams;

    /**
     * The texts start non-null so readers need no null check, while the two nested messages start
     * null.
     */
    private ModifySubscriptionParams() {
        title = "";
        subtitle = "";
    }

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Numbered from 1: 1 gives byte 1, 3 the schema info, 4 a new message, 5 a builder, 6 the
        // default and 7 the parser; 2 and unlisted numbers give null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ModifySubscriptionParams();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // One volatile read into a local serves the common case where the parser already
                // exists.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ModifySubscriptionParams.class) {
                        // Checked again under the class lock so that concurrent first calls create
                        // and publish only one ParserFactory.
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
        // Must run before the builder, default or parser requests, which all read
        // DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new ModifySubscriptionParams();
        ProtoMessage2.registerDefaultInstance(ModifySubscriptionParams.class, DEFAULT_INSTANCE);
    }
}

/*
 * A message class that carries the subscription screen's params as a oneof. Its dynamicMethod
 * answers the message runtime's numbered operations: a marker byte, schema info, a new instance, a
 * builder, the shared default instance, and a parser that is built lazily. The static block
 * creates and registers the default instance when the class loads, so any code reading
 * DEFAULT_INSTANCE finds it already set.
 */
package unnamed;

/** What the subscription screen was opened for: the oneof {@link #params} holds, in case 1, {@link CreateSubscriptionParams}, in case 2 {@link ActivateSubscriptionParams}, in case 4 {@link ModifySubscriptionParams}. */
public final class SubscriptionActivityParams extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final SubscriptionActivityParams DEFAULT_INSTANCE;
    /** Which field of the oneof {@link #params} holds (1 create, 2 activate, 4 modify; 0 none). */
    public int paramsCase;
    /**
     * Holds one of the three param messages, and paramsCase says which; a caller must cast by that
     * case.
     */
    public Object params;

    private SubscriptionActivityParams() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operations are numbered from 1. So operation 7 lands on case 6 and returns the parser,
        // while operation 2 has no case and yields null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SubscriptionActivityParams();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once into a local, then checks it again under the class
                // lock. So at most one ParserFactory is stored even when threads race.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SubscriptionActivityParams.class) {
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
        // Assigned before registration, so the registered object and the field are the same
        // instance.
        DEFAULT_INSTANCE = new SubscriptionActivityParams();
        ProtoMessage2.registerDefaultInstance(SubscriptionActivityParams.class, DEFAULT_INSTANCE);
    }
}

/*
 * A message type with no fields. dynamicMethod answers the message runtime's numbered requests
 * with the shared default instance, a new instance, a builder, schema info or a parser made once.
 * The static block creates and registers the default instance when the class loads.
 */
package unnamed;

/**
 * The client session of an add-payment-method flow: the metadata the flow keeps for its session,
 * saved with the screen's state so that a recreated screen goes on in the same session. It is a
 * {@link ProtoMessage}, the message type the screen stores in its state.
 */
public final class SessionMetadata extends ProtoMessage {
    private static volatile ProtoParser PARSER;
    public static final SessionMetadata DEFAULT_INSTANCE;

    private SessionMetadata() {}

    @Override
    protected Object dynamicMethod(int operation, Object argument) {
        // Operations are numbered from 1, so the switch shifts by one; operation 2 (case 1), and
        // anything below 1 or above 7, returns null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SessionMetadata();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation under the class lock, read through a volatile field, so
                // all threads share one parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SessionMetadata.class) {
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
        DEFAULT_INSTANCE = new SessionMetadata();
        ProtoMessage2.registerDefaultInstance(SessionMetadata.class, DEFAULT_INSTANCE);
    }
}

/*
 * Wraps one logged event as a message: flags, an event id, client info and three open-typed slots,
 * serializable to bytes through getMessage. The message runtime reaches the class only through
 * a(), which hands out the shared default instance, fresh instances, builders and one lazily built
 * parser.
 */
package unnamed;

/** Clearcut log event of the app: the event details, the web-payment event or payload it reports, and the client info added when it is sent through the native logger. */
public final class IntentEventWrapper extends qkq implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final IntentEventWrapper DEFAULT_INSTANCE;
    /** Same instance as {@link #DEFAULT_INSTANCE}. */
    public static final IntentEventWrapper DEFAULT;

    public int presenceBits;
    public int bitField;
    public int bitField0;
    public int bitField1;
    public int eventId;
    public ClientInfo clientInfo;
    public Object details;
    public Object webPaymentEvent;
    public Object eventPayload;

    /** The serialized event, as sent over the Flutter channel. */
    public byte[] getMessage() {
        return toByteArray();
    }

    private IntentEventWrapper() {}

    @Override
    protected final Object a(int operation, Object argument) {
        // One-based: operation 3 reaches case 2 and gets schema info with no field names listed,
        // while operation 2 has no case and returns null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new IntentEventWrapper();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once into a local, then rechecks it under the class
                // lock. Racing first callers therefore build only one ParserFactory, and later
                // calls skip locking.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (IntentEventWrapper.class) {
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
        DEFAULT_INSTANCE = new IntentEventWrapper();
        // DEFAULT is assigned only after DEFAULT_INSTANCE is built; assigned earlier it would stay
        // null.
        DEFAULT = DEFAULT_INSTANCE;
        ProtoMessage2.registerDefaultInstance(IntentEventWrapper.class, DEFAULT_INSTANCE);
    }
}

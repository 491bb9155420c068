/*
 * Message with a request id, the calling app's RequestArgs and a payload; dynamicMethod serves
 * ProtoMessage2 its default instance, fresh instances, builders and one parser created on first
 * request.
 */
package unnamed;

/**
 * A request a microapp sends to an API plugin: its id, the arguments of the calling app (id,
 * name) and its payload as JSON text.
 */
public final class RequestEnvelope extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final RequestEnvelope DEFAULT_INSTANCE;

    public int requestId;
    /**
     * Starts null, unlike payload, which starts as "".
     */
    public RequestArgs args;
    /** The request's JSON payload. */
    public String payload = "";
    public int bitField0;

    private RequestEnvelope() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Only operations 1 and 3 to 7 produce a value; operation 2 and every other value return
        // null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RequestEnvelope();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The lock is taken only while PARSER is null, and the recheck inside it stops a
                // second ParserFactory from being made.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RequestEnvelope.class) {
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
        // Set before registration, so the registry of ProtoMessage2 and operation 6 share one
        // instance.
        DEFAULT_INSTANCE = new RequestEnvelope();
        ProtoMessage2.registerDefaultInstance(RequestEnvelope.class, DEFAULT_INSTANCE);
    }
}

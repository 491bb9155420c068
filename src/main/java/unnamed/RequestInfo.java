/*
 * Message holding a caller id and a request id, both "" until set; dynamicMethod answers
 * ProtoMessage2 with this type's default instance, new instances, builders and a parser that is
 * built once.
 */
package unnamed;

/** Identifies a request and its caller; passed along with every call to the measurement service and carried by media requests. */
public final class RequestInfo extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final RequestInfo DEFAULT_INSTANCE;

    public String callerId = "";
    public String requestId = "";
    public int bitField0;

    private RequestInfo() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Case n handles operation n + 1: operation 4 returns a fresh RequestInfo, operation 6 the
        // shared default and operation 7 the parser, while operation 2 gets null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RequestInfo();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The read without the lock serves the common case, and the recheck under the lock
                // ensures only the first thread creates the ParserFactory.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RequestInfo.class) {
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
        // Assigned before registration, so registration never receives null.
        DEFAULT_INSTANCE = new RequestInfo();
        ProtoMessage2.registerDefaultInstance(RequestInfo.class, DEFAULT_INSTANCE);
    }
}

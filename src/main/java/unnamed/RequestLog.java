/*
 * Message holding request-log numbers in public fields; dynamicMethod serves ProtoMessage2 a
 * default instance, new instances, builders and one parser built on first request.
 */
package unnamed;

/** Request log entry of the people-autocomplete logger: priority (bit 1) and point (bit 2), both stored zero-based, elapsed microseconds (bit 4), total size (bit 32) and network state code (bit 512). */
public final class RequestLog extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final RequestLog DEFAULT_INSTANCE;
    /** Same instance as {@link #DEFAULT_INSTANCE}. */
    public static final RequestLog defaultInstance;

    public int bits;
    public int priority;
    public int point;
    public long elapsedMicros;
    public long totalSize;
    public int networkCode;
    /**
     * Private, so instances come only from operation 4 of dynamicMethod and from the static block.
     */
    private RequestLog() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operations 1 and 3 to 7 are handled; operation 2 and any other value return null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RequestLog();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Copying into a local means the volatile field is read once on the fast path, and
                // the recheck under the lock stops two threads from each creating a ParserFactory.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RequestLog.class) {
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
        DEFAULT_INSTANCE = new RequestLog();
        // Must come after DEFAULT_INSTANCE is assigned, or the alias would stay null.
        defaultInstance = DEFAULT_INSTANCE;
        ProtoMessage2.registerDefaultInstance(RequestLog.class, DEFAULT_INSTANCE);
    }
}

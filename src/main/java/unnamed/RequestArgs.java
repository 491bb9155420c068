/*
 * Message holding the calling app's id and name, both "" until set; dynamicMethod serves
 * ProtoMessage2 its default instance, new instances, builders and one parser built on first
 * request.
 */
package unnamed;

/**
 * The calling microapp of a {@link RequestEnvelope}: its app id (the key its consents are stored
 * under) and the name shown to the user.
 */
public final class RequestArgs extends ProtoMessage2 implements MessageSchemaOwner {
    /**
     * Volatile, so a parser published under the lock is fully visible to threads that read it
     * without locking.
     */
    private static volatile ProtoParser PARSER;
    public static final RequestArgs DEFAULT_INSTANCE;

    public String appId = "";
    public String appName = "";
    public int bitField0;

    private RequestArgs() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation 1 returns the byte 1, while operation 2 and any value past 7 return null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RequestArgs();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checked twice, before the lock and inside it, so racing threads build only one
                // ParserFactory.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RequestArgs.class) {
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
        DEFAULT_INSTANCE = new RequestArgs();
        ProtoMessage2.registerDefaultInstance(RequestArgs.class, DEFAULT_INSTANCE);
    }
}

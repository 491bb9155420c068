/*
 * A message class holding a string origin and a list of method names. The default instance is
 * created and registered at class load. dynamicMethod serves the runtime's operation requests and
 * builds the parser lazily, the first time one is asked for.
 */
package unnamed;

/** What a web payment request tells of the page that made it: its top-level origin (bit 2) and every payment method it asked for. */
public final class WebPaymentInfo extends ProtoMessage2 implements MessageSchemaOwner {
    /**
     * Volatile, so a parser published under the class lock is seen fully built by threads that
     * read it without taking the lock.
     */
    private static volatile ProtoParser PARSER;
    public static final WebPaymentInfo DEFAULT_INSTANCE;
    /** Presence bits of the fields. */
    public int bitField;
    /** The origin of the top-level page. */
    public String topLevelOrigin = "";
    /** The payment methods the page asked for, in its order. */
    @SuppressWarnings("unchecked")
    public ProtoList<String> methodNames = EmptyList2.EMPTY;
    private WebPaymentInfo() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new WebPaymentInfo();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unlocked read is the fast path, and the second read
                // under the lock stops two threads from each creating a parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (WebPaymentInfo.class) {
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
        DEFAULT_INSTANCE = new WebPaymentInfo();
        ProtoMessage2.registerDefaultInstance(WebPaymentInfo.class, DEFAULT_INSTANCE);
    }
}

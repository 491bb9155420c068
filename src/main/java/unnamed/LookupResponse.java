/*
 * Defines the lookup response as a proto message with one field, stats. The static block creates
 * the shared default instance and registers it when the class loads. The runtime then asks
 * dynamicMethod by number for the instance, builder, message info or parser.
 */
package unnamed;

/** Response of a people lookup, with its size statistics. */
public final class LookupResponse extends ProtoMessage2 {
    public static final LookupResponse DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public ResponseStats stats;

    static {
        LookupResponse instance = new LookupResponse();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(LookupResponse.class, instance);
    }

    private LookupResponse() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The switch is shifted by one. Method 7 lands on case 6 (the parser) and method 1 on case
        // 0, while a number with no case, such as 2, gets null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"stats"});
            case 3:
                return new LookupResponse();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation. The volatile field makes the one shared parser
                // visible to all threads, and the class lock ensures it is built at most once.
                if (parser == null) {
                    synchronized (LookupResponse.class) {
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}

/*
 * Empty protocol message: a static block creates and registers its one default instance, and
 * dynamicMethod answers numbered runtime requests with it, a new copy, a builder or a lazily built
 * parser.
 */
package unnamed;

/** Request triggering a survey. */
public final class TriggerRequest extends ProtoMessage2 {
    public static final TriggerRequest DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;


    static {
        TriggerRequest instance = new TriggerRequest();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(TriggerRequest.class, instance);
    }

    private TriggerRequest() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Example: method 7 gives case 6, the parser; method 2 falls to default and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case 3:
                return new TriggerRequest();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Rechecked under the class lock so that racing threads build only one parser.
                if (parser == null) {
                    synchronized (TriggerRequest.class) {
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

/*
 * Proto message whose one shared default instance is registered when the class loads;
 * dynamicMethod answers generated-message queries with that instance, new instances, a builder, a
 * message info or a lazily built parser.
 */
package unnamed;

/** Request to stop speech recognition. */
public final class StopRequest extends ProtoMessage2 {
    public static final StopRequest DEFAULT_INSTANCE;
    /** Same as {@link #DEFAULT_INSTANCE}. */
    public static final StopRequest defaultInstance;
    private static volatile ParserFactory parser;


    static {
        StopRequest instance = new StopRequest();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        registerDefaultInstance(StopRequest.class, instance);
    }

    private StopRequest() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Shifted down by one: method 1 returns the byte 1, 3 a ProtoMessageInfo, 4 a new
        // instance, 5 a builder, 6 the default, 7 the parser; others return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case 3:
                return new StopRequest();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class builds one ParserFactory; the volatile field
                // makes the finished object visible to other threads.
                if (parser == null) {
                    synchronized (StopRequest.class) {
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

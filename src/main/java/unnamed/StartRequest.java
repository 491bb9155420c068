/*
 * A field-less message whose default instance is built once in the static block and published
 * under two names, DEFAULT_INSTANCE and defaultInstance, which are the same object.
 */
package unnamed;

/** Request to start speech recognition. */
public final class StartRequest extends ProtoMessage2 {
    public static final StartRequest DEFAULT_INSTANCE;
    /** Same as {@link #DEFAULT_INSTANCE}. */
    public static final StartRequest defaultInstance;
    private static volatile ParserFactory parser;


    static {
        StartRequest instance = new StartRequest();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        registerDefaultInstance(StartRequest.class, instance);
    }

    private StartRequest() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Operation n is case n-1: 1 initialized, 3 empty message info, 4 a new instance, 5 an
        // EventMessageBuilder, 6 the default and 7 the parser. Everything else gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case 3:
                return new StartRequest();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field makes the parser visible to other threads once it is written,
                // and the recheck under the class lock keeps to a single factory.
                if (parser == null) {
                    synchronized (StartRequest.class) {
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

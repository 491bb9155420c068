/*
 * Holds no fields of its own: the static block creates DEFAULT_INSTANCE and registers it, and
 * dynamicMethod answers numbered requests with that instance, a fresh instance, a builder, schema
 * info or a parser factory created on first use.
 */
package unnamed;

/** Request recording a survey event. */
public final class RecordEventRequest extends ProtoMessage2 {
    public static final RecordEventRequest DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;


    static {
        RecordEventRequest instance = new RecordEventRequest();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(RecordEventRequest.class, instance);
    }

    private RecordEventRequest() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Dispatch is on method minus one, so method 1 gives (byte) 1, and method 2, which has no
        // case, gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case 3:
                return new RecordEventRequest();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: parser is volatile, so a factory built by one thread is
                // seen whole by the others, and the class lock ensures that only one factory is
                // ever created.
                if (parser == null) {
                    synchronized (RecordEventRequest.class) {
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

/*
 * Field-less protocol message: a static block builds the single default instance and registers it,
 * and dynamicMethod serves the runtime's numbered requests with that instance, fresh copies, a
 * builder or a parser made on first use.
 */
package unnamed;

/** Server response to a survey trigger request. */
public final class TriggerResponse extends ProtoMessage2 {
    public static final TriggerResponse DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;


    static {
        TriggerResponse instance = new TriggerResponse();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(TriggerResponse.class, instance);
    }

    private TriggerResponse() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Example: method 1 reaches case 0 and returns byte 1; method 4 reaches case 3, a new
        // empty message.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case 3:
                return new TriggerResponse();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is tested again inside the class lock, so concurrent first
                // calls create one ParserFactory.
                if (parser == null) {
                    synchronized (TriggerResponse.class) {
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

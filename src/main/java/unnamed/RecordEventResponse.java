/*
 * Carries no fields: its one default instance is registered when the class loads, and
 * dynamicMethod serves that instance, new instances, a builder, empty schema info and a parser
 * factory built on first request.
 */
package unnamed;

/** Server response to recording a survey event. */
public final class RecordEventResponse extends ProtoMessage2 {
    public static final RecordEventResponse DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;


    static {
        RecordEventResponse instance = new RecordEventResponse();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(RecordEventResponse.class, instance);
    }

    private RecordEventResponse() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Requests are numbered from 1 and shifted down by one, so method 7 reaches case 6 and
        // returns the parser factory, while unknown numbers give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case 3:
                return new RecordEventResponse();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The first check avoids locking once the factory exists; the second, taken under
                // the class lock, stops two threads that both saw null from each building one.
                if (parser == null) {
                    synchronized (RecordEventResponse.class) {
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

/*
 * Message with no fields of its own; dynamicMethod gives ProtoMessage2 its default instance, fresh
 * instances, an EventMessageBuilder and a parser that is made once.
 */
package unnamed;

/** Recorded startup request message. */
public final class RequestProto extends ProtoMessage2 {
    public static final RequestProto DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;


    static {
        RequestProto instance = new RequestProto();
        DEFAULT_INSTANCE = instance;
        // DEFAULT_INSTANCE is set first, so the registry and operation 6 return the same object.
        registerDefaultInstance(RequestProto.class, instance);
    }

    private RequestProto() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case 3:
                return new RequestProto();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is checked both outside and inside the lock, so at most one
                // ParserFactory is created even when threads race.
                if (parser == null) {
                    synchronized (RequestProto.class) {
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

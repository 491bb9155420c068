/*
 * Message with one string field, name, whose default instance is built and registered when the
 * class loads. dynamicMethod answers the message runtime's requests by number: an initialization
 * answer, schema info, new instances, builders, the default instance and a parser that is created
 * once and then shared.
 */
package unnamed;

/** A recorded trace span, by name. */
public final class SpanProto extends ProtoMessage2 {
    public static final SpanProto DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    /**
     * Starts as an empty string, not null, so an unset name reads as empty.
     */
    public String name = "";

    static {
        SpanProto instance = new SpanProto();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(SpanProto.class, instance);
    }

    private SpanProto() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The shift makes method 1 case 0. Method 2 (case 1) and any number above 7 fall to
        // default and return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"name"});
            case 3:
                return new SpanProto();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: parser is volatile, so a thread that sees it non-null
                // also sees a fully built factory, and the lock ensures only one factory is ever
                // created.
                if (parser == null) {
                    synchronized (SpanProto.class) {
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

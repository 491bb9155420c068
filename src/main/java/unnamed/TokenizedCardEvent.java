/*
 * A message with two int fields and a bit field that records which of them are set. The class
 * registers one shared default instance at load and answers the base class's numbered requests
 * through dynamicMethod.
 */
package unnamed;

/**
 * An event about a tokenized card (protobuf-lite): its type and source. Bits of
 * {@link #setFields}: 4 the type, 8 the source.
 */
public class TokenizedCardEvent extends ProtoMessage2 {
    public static final TokenizedCardEvent defaultInstance;
    private static volatile ParserFactory parser;
    public int eventType;
    public int setFields;
    public int eventSource;

    static {
        TokenizedCardEvent instance = new TokenizedCardEvent();
        defaultInstance = instance;
        registerDefaultInstance(TokenizedCardEvent.class, instance);
    }

    private TokenizedCardEvent() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Codes are shifted down by one: code 1 returns 1, code 3 describes the fields with the
        // bit field first, code 4 makes a new event, code 6 returns the default and code 7 the
        // parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(defaultInstance, "", new Object[] {"setFields", "eventType", "eventSource"});
            case 3:
                return new TokenizedCardEvent();
            case 4:
                return new EventMessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the volatile field builds at most one parser, which
                // all callers share.
                if (parser == null) {
                    synchronized (TokenizedCardEvent.class) {
                        if (parser == null) {
                            parser = new ParserFactory(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return "TokenizedCardEvent{eventType=" + eventType + ", eventSource=" + eventSource + "}";
    }
}

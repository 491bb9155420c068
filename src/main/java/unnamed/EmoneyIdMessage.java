/*
 * Protobuf-lite message holding a card id and a oneof label. The static block builds and registers
 * the default instance before anything else. dynamicMethod then answers the runtime's requests
 * from it: schema info, new instances, builders, the default itself and a lazily made shared
 * parser.
 */
package unnamed;

/** Identifies an e-money card: the card id number and a label that is a oneof (1 offer, 2 stored value) whose case is valueCase. */
public final class EmoneyIdMessage extends ProtoMessage2 {
    public static final EmoneyIdMessage DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public int cardId;
    public int valueCase;
    public Object value;

    static {
        EmoneyIdMessage instance = new EmoneyIdMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(EmoneyIdMessage.class, instance);
    }

    private EmoneyIdMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Shifting by one puts method 1 at case 0; method 2 and any number outside 1 and 3 to 7
        // yield null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The names list the fields the schema reads, in order: cardId, then the oneof
                // case, then the oneof value.
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"cardId", "valueCase", "value"});
            case 3:
                return new EmoneyIdMessage();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field lets later calls skip the lock, and
                // the second check inside it keeps two threads from each building a parser.
                if (parser == null) {
                    synchronized (EmoneyIdMessage.class) {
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

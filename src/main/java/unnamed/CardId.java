/*
 * An identifier message with no fields of its own. dynamicMethod hands out its schema, fresh
 * instances, builders, the shared default and a parser that is created once. The static block sets
 * the default before the class can be used, so every case that returns it sees a non-null value.
 */
package unnamed;

/** Identifier of a wallet card. */
public final class CardId extends ProtoMessage2 {
    public static final CardId DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;


    static {
        CardId instance = new CardId();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(CardId.class, instance);
    }

    private CardId() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Method 1 answers the byte 1; method 2 and numbers past 7 give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case 3:
                return new CardId();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: once the parser exists, the volatile read lets later
                // callers skip the lock. The second check inside the lock keeps two racing first
                // callers from making two parsers.
                if (parser == null) {
                    synchronized (CardId.class) {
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

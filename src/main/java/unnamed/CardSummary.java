/*
 * A one-field message holding the balance timestamp. dynamicMethod serves its schema, new
 * instances, builders, the default made in the static block, and a parser that is built lazily.
 */
package unnamed;

/** Summary of a wallet card, with the time its balance was read. */
public final class CardSummary extends ProtoMessage2 {
    public static final CardSummary DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public TimestampValue balance;

    static {
        CardSummary instance = new CardSummary();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(CardSummary.class, instance);
    }

    private CardSummary() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Method 1 answers the byte 1; method 2 and numbers past 7 fall to default and give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"balance"});
            case 3:
                return new CardSummary();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked: once the parser exists, the volatile read avoids the lock. The
                // check repeated under the lock makes racing first callers share one parser.
                if (parser == null) {
                    synchronized (CardSummary.class) {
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

/*
 * A card message combining an id, a provider and an amount as sub-messages, with presence bits in
 * bitField. dynamicMethod serves the schema, new instances, builders, the default set up in the
 * static block, and a parser built once under a lock.
 */
package unnamed;

/** A wallet card: its provider, id and balance amount. */
public final class CardMessage extends ProtoMessage2 {
    public static final CardMessage DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public int bitField;
    public CardId cardId;
    public ProviderMessage provider;
    public PaymentAmount amount;

    static {
        CardMessage instance = new CardMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(CardMessage.class, instance);
    }

    private CardMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Method 1 answers the byte 1; method 2 and numbers past 7 fall to default and give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The field names follow the order bitField, cardId, provider, amount; keep them
                // in step with the fields when adding or moving one.
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField", "cardId", "provider", "amount"});
            case 3:
                return new CardMessage();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked: once the parser exists, the volatile read skips the lock. The
                // repeat check under the lock keeps racing first callers to a single parser.
                if (parser == null) {
                    synchronized (CardMessage.class) {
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

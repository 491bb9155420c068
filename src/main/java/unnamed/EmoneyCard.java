/*
 * Protocol message for an e-money card whose schema info lists nine slot names. It is served
 * through dynamicMethod, which maps operation - 1 to the initialized flag, schema, new instances,
 * builders, the shared default and a lazily created parser.
 */
package unnamed;

/** A protocol-buffer message with the fields serviceCode, name, expiry, details, DEFAULT, cardId, reference, updateTime, balance. */
public final class EmoneyCard extends ProtoMessage2 implements MessageSchemaOwner {
    public static final EmoneyCard DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;

    static {
        DEFAULT_INSTANCE = new EmoneyCard();
        ProtoMessage2.registerDefaultInstance(EmoneyCard.class, DEFAULT_INSTANCE);
    }

    private EmoneyCard() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        switch (operation - 1) {
            case 0:
                // Case 0 returns 1, which reports the message as initialized.
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[] {"serviceCode", "name", "expiry", "details", "DEFAULT", "cardId", "reference", "updateTime", "balance"});
            case 3:
                return new EmoneyCard();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile parser is read into a local, and the lock
                // is taken only while it is unset. Exactly one ParserFactory is created and
                // shared.
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (EmoneyCard.class) {
                        result = parser;
                        if (result == null) {
                            result = new ParserFactory(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }

    public Object serviceCode;
    public String name;
    public CardExpiry expiry;
    public EmoneyWrapper details;
    /**
     * A second instance, separate from DEFAULT_INSTANCE and created after it during static
     * initialization. It is not the registered default.
     */
    public static final EmoneyCard DEFAULT = new EmoneyCard();
    public Object cardId;
    public int bitField;
    public Object reference;
    public Object updateTime;
    public Object balance;

    public Object toBytes() {
        return null;
    }
}

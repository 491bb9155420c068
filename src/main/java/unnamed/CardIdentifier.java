/*
 * A card id message whose dynamicMethod serves its schema, new instances, builders, the default
 * and one lazily built parser. The id value sits in an untyped field whose meaning depends on
 * idCase, so readers must check idCase before casting it. DEFAULT is initialised after the static
 * block in textual order, so it always holds the same non-null instance.
 */
package unnamed;

/** A Pay e-money card id message: the card number in the {@code id} oneof (case 2) and the provider number; bit 1 of {@link #bitField} marks the provider as set. */
public final class CardIdentifier extends ProtoMessage2 implements MessageSchemaOwner {
    public static final CardIdentifier DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;

    static {
        DEFAULT_INSTANCE = new CardIdentifier();
        ProtoMessage2.registerDefaultInstance(CardIdentifier.class, DEFAULT_INSTANCE);
    }

    private CardIdentifier() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation 1 answers the byte 1; operation 2 and numbers past 7 fall to default and
        // return null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Passes the field names id, idCase, bitField and provider in this order; keep the
                // list in step with any change to those fields.
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[] {"id", "idCase", "bitField", "provider"});
            case 3:
                return new CardIdentifier();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once into a local, so the common path costs a single
                // volatile read. Inside the lock it is read again, so only the first of several
                // racing threads builds the parser.
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (CardIdentifier.class) {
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

    /** Same as {@link #DEFAULT_INSTANCE}. */
    public static final CardIdentifier DEFAULT = DEFAULT_INSTANCE;
    /** Which member of the id oneof is set (2: the card number). */
    public int idCase;
    /**
     * Untyped so that any oneof member can sit here; cast it only after checking idCase.
     */
    public Object id;
    /** The provider number. */
    public int provider;
    /**
     * Test the bit rather than provider itself, since a provider of 0 reads the same as no
     * provider.
     */
    public int bitField;
}

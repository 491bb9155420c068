/*
 * A message with no declared fields whose default instance is created and registered in a static
 * block; dynamicMethod hands out new instances, a builder, the default or one parser made on first
 * request.
 */
package unnamed;

/** A form of payment of the user's: a bank account or a card. */
public final class FormOfPayment extends ProtoMessage2 implements MessageSchemaOwner {
    /**
     * Volatile so that readers outside the lock see a fully built parser once it is stored.
     */
    private static volatile ProtoParser PARSER;
    public static final FormOfPayment DEFAULT_INSTANCE;

    private FormOfPayment() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation 1 yields byte 1, 3 the schema info, 4 a new FormOfPayment, 5 a builder, 6 the
        // default and 7 the parser.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FormOfPayment();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // Rechecked under the lock so that only one ParserFactory is ever stored.
                    synchronized (FormOfPayment.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new FormOfPayment();
        ProtoMessage2.registerDefaultInstance(FormOfPayment.class, DEFAULT_INSTANCE);
    }
}

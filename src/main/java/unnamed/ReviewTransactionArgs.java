/*
 * A generated-style message that answers its runtime's requests through dynamicMethod. It shares
 * one default instance, created and registered when the class loads.
 */
package unnamed;

/** The arguments of the review-transaction screen, as the navigator puts them in its intent: the transaction to review. */
public final class ReviewTransactionArgs extends ProtoMessage2 implements MessageSchemaOwner {
    /**
     * Created lazily on the first parser request; it is volatile so other threads see a fully
     * built parser.
     */
    private static volatile ProtoParser PARSER;
    public static final ReviewTransactionArgs DEFAULT_INSTANCE;
    /** The transaction to review; null when unset. */
    public TransactionMessage transaction;

    private ReviewTransactionArgs() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation numbers are shifted down by one. So operation 1 gives the byte 1, 3 the schema
        // info, 4 a new empty message, 5 a builder, 6 the default instance and 7 the parser.
        // Operation 2 and any other number give null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ReviewTransactionArgs();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the local copy avoids a second volatile read, and the
                // check inside the lock makes concurrent first calls build only one parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ReviewTransactionArgs.class) {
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
        // Runs at class load, before any dynamicMethod call can read DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new ReviewTransactionArgs();
        ProtoMessage2.registerDefaultInstance(ReviewTransactionArgs.class, DEFAULT_INSTANCE);
    }
}

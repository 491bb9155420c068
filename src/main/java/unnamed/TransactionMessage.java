/*
 * A message type with one payment field. dynamicMethod answers the runtime's numbered operations
 * with a fresh instance, a builder, a schema, the shared default or a parser made on first use.
 */
package unnamed;

/** A transaction as a message: its payment. (unnamed.Transaction is the tap-and-pay parcelable, a different record.) */
public final class TransactionMessage extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final TransactionMessage DEFAULT_INSTANCE;
    /** The payment of the transaction; null when unset. */
    public Payment payment;

    private TransactionMessage() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // operation 1 returns byte 1. operation 2, and any value outside 1 to 7, returns null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TransactionMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking. Reading the volatile PARSER into a local keeps the fast
                // path to one volatile read. The second check under the class lock stops
                // concurrent first calls from each building a parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (TransactionMessage.class) {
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
        // The instance that case 5 returns is created and registered here, once, when the class
        // initializes.
        DEFAULT_INSTANCE = new TransactionMessage();
        ProtoMessage2.registerDefaultInstance(TransactionMessage.class, DEFAULT_INSTANCE);
    }
}

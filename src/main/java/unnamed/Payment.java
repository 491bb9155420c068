/*
 * Protobuf-style message for one payment of a transaction, whose content sits in a oneof. The
 * runtime reaches its operations through dynamicMethod: a new instance, a builder, the shared
 * default, or a parser created on first request. The static block registers the default under this
 * class at load time, so class-based lookups find it.
 */
package unnamed;

/** A payment of a transaction; its kind is a oneof: case 50 holds the {@link TransactionInfo}. */
public final class Payment extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final Payment DEFAULT_INSTANCE;
    /** Which field of the oneof {@link #type} holds: 0 for none, 50 for a TransactionInfo. */
    public int typeCase;
    /**
     * Holds a TransactionInfo when typeCase is 50, and is otherwise unset.
     */
    public Object type;

    private Payment() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // The code is shifted down by one, so operation 4 becomes case 3, a new empty Payment.
        // Case 0 always answers 1, and case 1 or unknown codes return null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Payment();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once without the lock and
                // again inside it, so at most one parser is ever created and stored.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (Payment.class) {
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
        // Must run before any dynamicMethod call, because the builder, the schema and the parser
        // are all built from this instance.
        DEFAULT_INSTANCE = new Payment();
        ProtoMessage2.registerDefaultInstance(Payment.class, DEFAULT_INSTANCE);
    }
}

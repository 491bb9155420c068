/*
 * Defines a protocol message that wraps one PaymentMetadata. It follows the shared pattern: the
 * static block registers a single default instance, and dynamicMethod hands out that default,
 * fresh instances, builders and one lazily created parser.
 */
package unnamed;

/** The details of a payment identifier: its metadata. */
public final class PaymentIdentifierDetails extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final PaymentIdentifierDetails DEFAULT_INSTANCE;
    /** Null when unset. */
    public PaymentMetadata metadata;

    private PaymentIdentifierDetails() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Shifting by one makes operation 1 case 0, which returns the byte 1. Operation 2 and
        // unlisted numbers fall through to null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PaymentIdentifierDetails();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created at most once. A local copy of the volatile field avoids a
                // second volatile read on the fast path, and the recheck under the class lock
                // stops two threads from both creating one.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentIdentifierDetails.class) {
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
        DEFAULT_INSTANCE = new PaymentIdentifierDetails();
        ProtoMessage2.registerDefaultInstance(PaymentIdentifierDetails.class, DEFAULT_INSTANCE);
    }
}

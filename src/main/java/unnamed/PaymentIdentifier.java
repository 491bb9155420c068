/*
 * Defines a protocol message whose one oneof slot holds, in case 1, a PaymentIdentifierDetails. It
 * uses the same numbered dispatch as the other messages here. The static block builds and
 * registers the default instance, and dynamicMethod returns that default, new instances, builders
 * or a lazily made shared parser.
 */
package unnamed;

/** Identifies what a payment is for; the oneof {@link #identifier} holds, in case 1, its {@link PaymentIdentifierDetails}. */
public final class PaymentIdentifier extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final PaymentIdentifier DEFAULT_INSTANCE;
    /** Which field of the oneof {@link #identifier} holds: 0 for none, 1 for details. */
    public int identifierCase;
    /**
     * Its type follows identifierCase, so set both together: with case 1 it is a
     * PaymentIdentifierDetails.
     */
    public Object identifier;

    private PaymentIdentifier() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation 1 maps to case 0 and returns the byte 1. Operation 2 and any number not listed
        // return null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PaymentIdentifier();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read into a local, and the class lock is taken only while
                // it is null. The second check under the lock keeps racing threads from each
                // making a parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentIdentifier.class) {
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
        DEFAULT_INSTANCE = new PaymentIdentifier();
        ProtoMessage2.registerDefaultInstance(PaymentIdentifier.class, DEFAULT_INSTANCE);
    }
}

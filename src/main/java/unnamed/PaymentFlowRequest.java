/*
 * Defines a protocol message that holds an order and a list of payment identifiers. The static
 * block builds and registers the default instance. dynamicMethod then answers by number for that
 * default, for new instances, for builders and for a parser that is made once and shared.
 */
package unnamed;

/** What the pay flow was started for: the order and the payment identifiers; the navigator puts it in the intent under {@link NavigationKeys#ARGS_KEY}. */
public final class PaymentFlowRequest extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final PaymentFlowRequest DEFAULT_INSTANCE;
    /** Null when unset. */
    public OrderModel order;
    /** {@link PaymentIdentifier}s. */
    public java.util.List<Object> paymentIdentifiers = java.util.Collections.emptyList();

    private PaymentFlowRequest() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation 1 maps to case 0 and returns the byte 1. Operation 2 and any unlisted number
        // return null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PaymentFlowRequest();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation. The volatile field is read once into a local. Only
                // while it is still null does a thread lock the class and check again, so racing
                // callers end up sharing one parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentFlowRequest.class) {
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
        DEFAULT_INSTANCE = new PaymentFlowRequest();
        ProtoMessage2.registerDefaultInstance(PaymentFlowRequest.class, DEFAULT_INSTANCE);
    }
}

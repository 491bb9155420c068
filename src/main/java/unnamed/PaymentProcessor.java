/*
 * Defines a field-less protocol message for the payment's processor. The static block registers a
 * single default instance, and dynamicMethod hands out that default, new instances, builders and a
 * lazily made shared parser.
 */
package unnamed;

/** Who processes the payment. */
public final class PaymentProcessor extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final PaymentProcessor DEFAULT_INSTANCE;

    private PaymentProcessor() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation 1 maps to case 0 and returns the byte 1. Operation 2 and any unlisted number
        // give null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PaymentProcessor();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazy, double-checked creation: concurrent first callers lock the class, and only
                // the first of them creates and stores the parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentProcessor.class) {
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
        DEFAULT_INSTANCE = new PaymentProcessor();
        ProtoMessage2.registerDefaultInstance(PaymentProcessor.class, DEFAULT_INSTANCE);
    }
}

/*
 * Defines the message built for a web payment request: the link, the page's details and the chosen
 * method name. The static block builds and registers the default instance. dynamicMethod returns
 * it, new instances, builders and a shared parser, and PaymentLogger fills one through its
 * builder.
 */
package unnamed;

/** The payment a web payment request asks for: the UPI link built from it (bit 1), the web page's details (bit 2) and the payment method chosen (bit 4). */
public final class PaymentPayload extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final PaymentPayload DEFAULT_INSTANCE;
    /** Presence bits of the fields. */
    public int bitField;
    /** The {@code upi://pay} link built from the request. */
    public String url = "";
    /** What the requesting page told of itself. */
    public WebPaymentInfo paymentInfo;
    /** The payment method whose data the link was built from. */
    public String methodName = "";
    private PaymentPayload() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation 1 maps to case 0 and returns the byte 1. Operation 2 and unlisted numbers
        // return null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PaymentPayload();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read into a local and checked twice, the second time under
                // the class lock, so only one parser is ever stored.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentPayload.class) {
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
        DEFAULT_INSTANCE = new PaymentPayload();
        ProtoMessage2.registerDefaultInstance(PaymentPayload.class, DEFAULT_INSTANCE);
    }
}

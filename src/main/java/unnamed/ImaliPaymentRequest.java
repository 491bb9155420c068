/*
 * Message type for a payment request whose string fields start empty rather than null. The static
 * block creates the default instance and registers it with qkq.I, and a(int, Object) hands the
 * runtime new instances, builders, the default and the parser.
 */
package unnamed;

/** An in-app (Imali) payment request sent to the payment flow; {@link #bits} marks the set fields. */
public final class ImaliPaymentRequest extends qkq {
    public static final ImaliPaymentRequest DEFAULT_INSTANCE;

    static {
        // Static initialisers run in source order, so this block finishes before DEFAULT below is
        // initialised and DEFAULT gets this instance rather than null.
        DEFAULT_INSTANCE = new ImaliPaymentRequest();
        qkq.I(ImaliPaymentRequest.class, DEFAULT_INSTANCE);
    }

    public int bits;
    public int bitField0;
    public String requestId = "";
    public String transactionId = "";
    public Object amount;
    public String merchantAddress = "";
    public Object payload;
    public Object credentials;
    public Object detailValue;
    public Object callerInfo;
    public Object redirectCaptureRequest;
    public String paymentIntegratorAccountId = "";
    public String paisaInstrumentId = "";
    public AppIntentInfo appIntentInfo;

    /** Runtime operations: 4 new instance, 5 builder, 6 default instance, 7 parser. */
    @Override
    protected final Object a(int method, Object arg) {
        switch (method) {
            case 4:
                return new ImaliPaymentRequest();
            case 5:
                return new qkl(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                return qkq.E(ImaliPaymentRequest.class);
            // Any other code, such as 3, returns null.
            default:
                return null;
        }
    }

    /** Same as {@link #DEFAULT_INSTANCE}. */
    public static final ImaliPaymentRequest DEFAULT = DEFAULT_INSTANCE;
}

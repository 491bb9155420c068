package unnamed;

/** A web payment request handed to the app: URL, payment method, caller and payment details. */
public final class WebPaymentRequest extends ProtoMessage2 {
    public static final WebPaymentRequest DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public int bitField0_;
    public String url_ = "";
    public String methodName_ = "";
    public String callingPackage_ = "";
    public String signature_ = "";
    public int integrationType_;
    public PaymentInfo paymentInfo_;

    static {
        WebPaymentRequest instance = new WebPaymentRequest();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(WebPaymentRequest.class, instance);
    }

    private WebPaymentRequest() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0_", "url_", "methodName_", "callingPackage_", "signature_", "integrationType_", "paymentInfo_"});
            case 3:
                return new WebPaymentRequest();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (parser == null) {
                    synchronized (WebPaymentRequest.class) {
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}

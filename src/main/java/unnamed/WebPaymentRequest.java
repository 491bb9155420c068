/*
 * A message class of six fields with a hand-written encoder. wireBytes emits only the set fields,
 * in field-number order. dynamicMethod serves the runtime's requests, including the field-name
 * list for the schema and a lazily built parser. The default instance is created and registered at
 * class load.
 */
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

    /**
     * Fields in the order the message info names them: 1 url, 2 method name, 3 calling package,
     * 4 signature (UTF-8 strings, written when non-empty), 5 integration type (varint, when
     * non-zero), 6 payment info (the nested message, when set).
     */
    @Override
    protected byte[] wireBytes() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        String[] texts = {url_, methodName_, callingPackage_, signature_};
        // Field numbers come from array position plus one, so reordering texts changes them. For
        // example, methodName_ at index 1 goes out as field 2.
        for (int i = 0; i < texts.length; i++) {
            // Null and empty strings both write nothing.
            if (texts[i] != null && !texts[i].isEmpty()) {
                WireFormat2.writeBytes(out, i + 1, texts[i].getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        if (integrationType_ != 0) {
            WireFormat2.writeInt64(out, 5, integrationType_);
        }
        // Payment info is written only when bit 0 of bitField0_ is set and the reference is
        // non-null; either condition alone is not enough.
        if ((bitField0_ & 1) != 0 && paymentInfo_ != null) {
            WireFormat2.writeBytes(out, 6, paymentInfo_.toByteArray());
        }
        return out.toByteArray();
    }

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
                // The name list starts with bitField0_ and then follows the same field order that
                // wireBytes uses.
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0_", "url_", "methodName_", "callingPackage_", "signature_", "integrationType_", "paymentInfo_"});
            case 3:
                return new WebPaymentRequest();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read again under the class lock, so only one ParserFactory
                // is ever published.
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

package unnamed;

/** The eligible payment methods request protocol message; its fields hold the values the app reads from it. */
public class EligiblePaymentMethodsRequest extends qkq implements qlp {
    public static final EligiblePaymentMethodsRequest DEFAULT_INSTANCE;

    public int bitField;
    public Object secondValue;
    public Object firstValue;
    public Object callingPackage;
    public Object callingAppSignature;

    protected EligiblePaymentMethodsRequest() {
    }

    public Object toByteArray() {
        return null;
    }

    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EligiblePaymentMethodsRequest();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(EligiblePaymentMethodsRequest.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new EligiblePaymentMethodsRequest();
        qkq.I(EligiblePaymentMethodsRequest.class, DEFAULT_INSTANCE);
    }
}

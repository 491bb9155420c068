package unnamed;

/** The eligible payment methods request type. */
public class EligiblePaymentMethodsRequest {
    public static final EligiblePaymentMethodsRequest DEFAULT_INSTANCE = new EligiblePaymentMethodsRequest();
    public int bitField;
    public Object secondValue;
    public Object firstValue;
    public Object callingPackage;
    public Object callingAppSignature;
    public Object toByteArray() {
        return toByteArray;
    }
    private Object toByteArray;
}

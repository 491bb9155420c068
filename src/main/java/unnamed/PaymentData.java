package unnamed;

/** The payment data type. */
public class PaymentData {
    public static final PaymentData DEFAULT_INSTANCE = new PaymentData();
    public Object methods;
    public Object funnelId;
    public Object merchantId;
    public Object expiryWindowInMinutes;
}

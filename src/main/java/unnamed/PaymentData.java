/*
 * Defines a protocol message type that carries a funnel id, a merchant id, an expiry window and a
 * methods value. The numbered method a is the single entry for creating and describing instances.
 * The static block builds the one default instance and registers it under this class before any
 * call of a can ask for it.
 */
package unnamed;

/** The payment data protocol message; its fields hold the values the app reads from it. */
public class PaymentData extends qkq implements qlp {
    public static final PaymentData DEFAULT_INSTANCE;

    public qkz methods = qlx.a;
    public String funnelId;
    public String merchantId;
    public int expiryWindowInMinutes;

    protected PaymentData() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected Object a(int method, Object arg) {
        // Subtracting one maps operation 1 to case 0, which returns the byte 1. Operation 2, and
        // any number not listed, falls to the default and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PaymentData();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(PaymentData.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new PaymentData();
        qkq.I(PaymentData.class, DEFAULT_INSTANCE);
    }
}

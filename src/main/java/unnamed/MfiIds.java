/*
 * Holds a mobile FeliCa card's payment method id as a message whose shared DEFAULT_INSTANCE is
 * built and registered with qkq once, when the class loads. a(int, Object) answers each numbered
 * request from that instance.
 */
package unnamed;

/** The ids of a mobile FeliCa card: its Google payment method id. */
public class MfiIds extends qkq implements qlp {
    public static final MfiIds DEFAULT_INSTANCE;

    public GooglePaymentMethodId paymentMethodId;

    protected MfiIds() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected Object a(int method, Object arg) {
        // Cases follow method - 1, so method 1 returns the byte 1 and method 7 returns
        // qkq.E(MfiIds.class); method 2, and any number past 7, returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MfiIds();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(MfiIds.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new MfiIds();
        qkq.I(MfiIds.class, DEFAULT_INSTANCE);
    }
}

/*
 * Message class built on qkq: the static block at the end creates the default instance and
 * registers it through qkq.I, and a answers numbered operations. Its fields are presence flags, an
 * e-money card and a Google payment method id.
 */
package unnamed;

/** The details of a mobile FeliCa card: presence flags, the card and its Google payment method id. */
public class CardDetail extends qkq implements qlp {
    public static final CardDetail DEFAULT_INSTANCE;

    public int flags;
    public EmoneyCard emoneyCard;
    public GooglePaymentMethodId paymentMethodId;

    protected CardDetail() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Operation 1 returns the constant byte 1; operation 2 and unknown numbers return
                // null.
                return (byte) 1;
            case 2:
                // The schema info gets null instead of a field-name array.
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CardDetail();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(CardDetail.class);
            default:
                return null;
        }
    }

    static {
        // Runs at class load, so DEFAULT_INSTANCE is set before any operation can return it, even
        // though the block comes last.
        DEFAULT_INSTANCE = new CardDetail();
        qkq.I(CardDetail.class, DEFAULT_INSTANCE);
    }
}

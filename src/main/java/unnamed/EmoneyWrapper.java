/*
 * Protobuf-lite message whose value holds the details of the card kind named by kind. The static
 * block creates the default instance and registers it with qkq.I. The runtime then calls a for
 * schema info, new instances, builders, the default and the parser.
 */
package unnamed;

/** The card-specific details of an e-money card: which kind (2 nanaco, 3 WAON) and that kind's details. */
public class EmoneyWrapper extends qkq implements qlp {
    public static final EmoneyWrapper DEFAULT_INSTANCE;

    public int kind;
    public Object value;

    protected EmoneyWrapper() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Method 1 is the only number outside those listed above that gets a value; every
                // other number falls to null.
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmoneyWrapper();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser comes from qkq.E for this class rather than from a field held here.
                return qkq.E(EmoneyWrapper.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new EmoneyWrapper();
        qkq.I(EmoneyWrapper.class, DEFAULT_INSTANCE);
    }
}

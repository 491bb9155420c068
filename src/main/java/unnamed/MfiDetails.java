/*
 * A message whose name starts empty, never null on a new instance, and whose int service code
 * starts at 0; a answers the generic operations by code.
 */
package unnamed;

/** The details of a mobile FeliCa card: its name and service code. */
public class MfiDetails extends qkq implements qlp {
    public static final MfiDetails DEFAULT_INSTANCE;

    public String name = "";
    public int serviceCode;

    protected MfiDetails() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected Object a(int method, Object arg) {
        // For example, a(4, x) reaches case 3 and makes a new MfiDetails; method 6 takes its
        // parser from qkq.E, and unlisted codes return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MfiDetails();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(MfiDetails.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new MfiDetails();
        qkq.I(MfiDetails.class, DEFAULT_INSTANCE);
    }
}

/*
 * Message class with no fields of its own; all it adds is the a dispatcher and a default instance
 * created when the class loads.
 */
package unnamed;

/** A pattern that an SMS body is matched against. */
public class SmsMatcher extends qkq implements qlp {
    public static final SmsMatcher DEFAULT_INSTANCE;



    protected SmsMatcher() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected Object a(int method, Object arg) {
        // Codes 1, 3, 4, 5, 6 and 7 are answered, code 1 with the byte 1; every other code gives
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SmsMatcher();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(SmsMatcher.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new SmsMatcher();
        qkq.I(SmsMatcher.class, DEFAULT_INSTANCE);
    }
}

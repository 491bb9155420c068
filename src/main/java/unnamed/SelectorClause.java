/*
 * A generated message type with no fields of its own. Its default instance is made when the class
 * loads and is given, with the class, to qkq.I; the method a answers the runtime's requests.
 */
package unnamed;

/** One clause of an SMS selection, turned into SQL by SelectorClauses. */
public class SelectorClause extends qkq implements qlp {
    public static final SelectorClause DEFAULT_INSTANCE;



    protected SelectorClause() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected Object a(int method, Object arg) {
        // Method 1 returns byte 1 and method 7 returns the result of qkq.E; method 2 and any value
        // past 7 return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SelectorClause();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(SelectorClause.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new SelectorClause();
        qkq.I(SelectorClause.class, DEFAULT_INSTANCE);
    }
}

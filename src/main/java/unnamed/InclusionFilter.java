/*
 * A protobuf-style message holding an include and an exclude SelectorClause. It is wired into the
 * qkq runtime through the dispatch method a and through a default instance registered in the
 * static block.
 */
package unnamed;

/** Filters SMS with a clause to include and a clause to exclude. */
public class InclusionFilter extends qkq implements qlp {
    public static final InclusionFilter DEFAULT_INSTANCE;

    public SelectorClause include;
    public SelectorClause exclude;

    protected InclusionFilter() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected Object a(int method, Object arg) {
        // Method 1 answers the byte 1; method 2, and any value outside 1 to 7, falls to the
        // default and yields null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new InclusionFilter();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(InclusionFilter.class);
            default:
                return null;
        }
    }

    static {
        // The default instance must exist before it is registered, which is why both steps happen
        // in this order in the static initializer.
        DEFAULT_INSTANCE = new InclusionFilter();
        qkq.I(InclusionFilter.class, DEFAULT_INSTANCE);
    }
}

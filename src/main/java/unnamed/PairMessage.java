/*
 * Message holding two ints and two untyped Object fields. Its a(int, Object) method answers
 * type-level requests by integer code.
 */
package unnamed;

public final class PairMessage extends qkq implements qlp {
    public static final PairMessage defaultInstance = new PairMessage();
    private PairMessage() {}
    public int first = 0;
    /**
     * Typed Object, so any value may be stored. Both Object fields start null.
     */
    public Object second;
    public int version = 0;
    public Object extra;
    static { qkq.I(PairMessage.class, defaultInstance); }

    @Override
    protected final Object a(int method, Object data) {
        Object result;
        // Codes 3 to 7, after the minus-one shift, return the qly, a new instance, a qkl,
        // defaultInstance and qkq.E. With no initialization byte kept, codes 1, 2 and any others
        // return null.
        switch (method - 1) {
            case 2: {
                Object[] objects = {"", "", "", ""};
                result = new qly(defaultInstance, "", objects);
                break;
            }
            case 3:
                result = new PairMessage();
                break;
            case 4:
                result = new qkl<>(defaultInstance);
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = qkq.E(PairMessage.class);
                break;
            default:
                result = null;
        }
        return result;
    }

}

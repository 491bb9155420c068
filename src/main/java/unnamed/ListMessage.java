/*
 * Message holding a qkz item list plus offset, limit and count. Its a(int, Object) method answers
 * type-level requests by integer code.
 */
package unnamed;

public final class ListMessage extends qkq implements qlp {
    public static final ListMessage defaultInstance = new ListMessage();
    private ListMessage() {}
    private int bitField0;
    /**
     * Starts as the shared qlx.a value, like the lists in the other messages.
     */
    public qkz items = qlx.a;
    public int offset;
    public int limit;
    public int count;
    static { qkq.I(ListMessage.class, defaultInstance); }

    @Override
    protected final Object a(int method, Object data) {
        Object result;
        // After the minus-one shift, 3 to 7 give the qly (whose array names PageMessage.class), a
        // new instance, a qkl, defaultInstance and qkq.E. This class keeps no initialization byte,
        // so codes 1 and 2 give null.
        switch (method - 1) {
            case 2: {
                Object[] objects = {"", "", "", "", "", PageMessage.class};
                result = new qly(defaultInstance, "", objects);
                break;
            }
            case 3: result = new ListMessage(); break;
            case 4: result = new qkl<>(defaultInstance); break;
            case 5: result = defaultInstance; break;
            case 6: result = qkq.E(ListMessage.class); break;
            default: result = null;
        }
        return result;
    }

}

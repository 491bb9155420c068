/*
 * Batch message holding an id, a qjs state and a qkz entry list. Its a(int, Object) method answers
 * type-level requests by integer code.
 */
package unnamed;

public final class BatchMessage extends qkq implements qlp {
    public static final BatchMessage defaultInstance = new BatchMessage();
    private BatchMessage() { this.state = qjs.d; this.entries = qlx.a; }
    public int batchId;
    public qjs state;
    public qkz entries;

    static { qkq.I(BatchMessage.class, defaultInstance); }

    @Override
    protected final Object a(int method, Object data) {
        // The code is shifted down by one before matching. Code 3 yields a qly built from
        // defaultInstance and an array that also names StatusMessage.class, 4 a new instance, 5 a
        // qkl around defaultInstance, 6 defaultInstance and 7 qkq.E of this class. Any other code,
        // 1 and 2 included, yields null.
        switch (method - 1) {
            case 2: {
                Object[] objects = {"", "", "", StatusMessage.class};
                return new qly(defaultInstance, "", objects);
            }
            case 3:
                return new BatchMessage();
            case 4:
                return new qkl<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return qkq.E(BatchMessage.class);
            default:
                return null;
        }
    }
}

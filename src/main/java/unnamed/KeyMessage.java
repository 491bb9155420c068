/*
 * Message holding a key alias, a Payload and two long values, with a byte that records
 * initialization state. a(int, Object) answers type-level requests by integer code.
 */
package unnamed;

public final class KeyMessage extends qkq implements qlp {
    public static final KeyMessage defaultInstance = new KeyMessage();
    /**
     * keyAlias starts empty and payload starts null. The longs default to 0.
     */
    private KeyMessage() { this.memoizedIsInitialized = 2; this.keyAlias = ""; }
    private int bitField0;
    public String keyAlias;
    public Payload payload;
    public long timestamp;
    public long expiry;
    private byte memoizedIsInitialized;

    static { qkq.I(KeyMessage.class, defaultInstance); }

    @Override
    protected final Object a(int method, Object data) {
        Object result;
        // Code 1 returns the stored byte, which starts at 2. For example, a(2, null) falls to the
        // default branch and stores 0, so a later a(1, x) returns 0. Codes 3 to 7 return the qly,
        // a new instance, a qkl, defaultInstance and qkq.E.
        switch (method - 1) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 2: {
                Object[] objects = {"", "", "", "", ""};
                result = new qly(defaultInstance, "", objects);
                break;
            }
            case 3:
                result = new KeyMessage();
                break;
            case 4:
                result = new qkl<>(defaultInstance);
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = qkq.E(KeyMessage.class);
                break;
            default:
                memoizedIsInitialized = data == null ? (byte) 0 : (byte) 1;
                result = null;
        }
        return result;
    }
}

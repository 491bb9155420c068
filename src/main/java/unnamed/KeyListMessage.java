/*
 * Message holding a qkz key list with a byte that records initialization state. a(int, Object)
 * answers type-level requests by integer code.
 */
package unnamed;

public final class KeyListMessage extends qkq implements qlp {
    public static final KeyListMessage defaultInstance = new KeyListMessage();
    /** Same as {@link #defaultInstance}. */
    public static final KeyListMessage DEFAULT_INSTANCE = defaultInstance;
    private KeyListMessage() { this.memoizedIsInitialized = 2; this.keys = qlx.a; }
    public qkz keys;
    /**
     * Starts at 2. a() sets it to 0 or 1 and returns it for code 1.
     */
    private byte memoizedIsInitialized;
    static { qkq.I(KeyListMessage.class, defaultInstance); }

    @Override
    protected final Object a(int method, Object data) {
        Object result;
        // Codes shift down by one. Code 1 returns the stored byte, and codes 3 to 7 return the qly
        // (with KeyMessage.class in its array), a new instance, a qkl, defaultInstance and qkq.E.
        // Any other code, 2 included, stores 0 when data is null and 1 otherwise, then returns
        // null.
        switch (method - 1) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 2: {
                Object[] objects = {"", KeyMessage.class};
                result = new qly(defaultInstance, "", objects);
                break;
            }
            case 3:
                result = new KeyListMessage();
                break;
            case 4:
                result = new qkl<>(defaultInstance);
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = qkq.E(KeyListMessage.class);
                break;
            default:
                memoizedIsInitialized = data == null ? (byte) 0 : (byte) 1;
                result = null;
        }
        return result;
    }
}

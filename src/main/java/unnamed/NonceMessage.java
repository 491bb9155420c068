/*
 * Message holding an int size and a TextMessage, with a byte that records initialization state.
 * a(int, Object) answers type-level requests by integer code.
 */
package unnamed;

public final class NonceMessage extends qkq implements qlp {
    public static final NonceMessage defaultInstance = new NonceMessage();
    private NonceMessage() {}
    /**
     * The field initializer runs in the private constructor, so defaultInstance also starts at 2.
     */
    private byte memoizedIsInitialized = 2;
    public int size;
    public TextMessage nonceData;

    static { qkq.I(NonceMessage.class, defaultInstance); }

    @Override
    protected final Object a(int method, Object data) {
        // Code 1 returns the stored byte. Codes 3 to 7 return the qly, a new instance, a qkl,
        // defaultInstance and qkq.E. Every other code stores 0 for null data or 1 otherwise, and
        // returns null.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2: {
                Object[] objects = {"", ""};
                return new qly(defaultInstance, "", objects);
            }
            case 3:
                return new NonceMessage();
            case 4:
                return new qkl<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return qkq.E(NonceMessage.class);
            default:
                this.memoizedIsInitialized = data == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}

/*
 * Message holding a status code, a message string and a retry count. Its a(int, Object) method
 * answers type-level requests by integer code.
 */
package unnamed;

public final class StatusMessage extends qkq implements qlp {
    public static final StatusMessage defaultInstance = new StatusMessage();

    private StatusMessage() {
        // Only the string needs setting here; both ints default to 0.
        this.message = "";
    }
    public int statusCode;
    public String message;
    public int retryCount;

    static { qkq.I(StatusMessage.class, defaultInstance); }

    @Override
    protected final Object a(int method, Object data) {
        Object result;
        // After the minus-one shift, codes 3 to 7 give the qly, a new instance, a qkl,
        // defaultInstance and qkq.E. Any other code gives null.
        switch (method - 1) {
            case 2: {
                Object[] objects = {"", "", ""};
                result = new qly(defaultInstance, "", objects);
                break;
            }
            case 3: result = new StatusMessage(); break;
            case 4: result = new qkl<>(defaultInstance); break;
            case 5: result = defaultInstance; break;
            case 6: result = qkq.E(StatusMessage.class); break;
            default: result = null;
        }
        return result;
    }
}

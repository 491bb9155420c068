/*
 * Message holding one string value. Its a(int, Object) method answers type-level requests by
 * integer code.
 */
package unnamed;

public final class TextMessage extends qkq implements qlp {
    public static final TextMessage defaultInstance = new TextMessage();
    private TextMessage() {
        qlj unused = qlj.a_3;
        // value starts as an empty string, never null.
        this.value = "";
    }
    private int bitField0;
    public String value;

    static { qkq.I(TextMessage.class, defaultInstance); }

    @Override
    protected final Object a(int method, Object data) {
        Object result;
        // Codes 3 to 7, after the minus-one shift, return the qly, a new instance, a qkl,
        // defaultInstance and qkq.E. Codes 1, 2 and any others return null.
        switch (method - 1) {
            case 2: {
                Object[] objects = {"", ""};
                result = new qly(defaultInstance, "", objects);
                break;
            }
            case 3: result = new TextMessage(); break;
            case 4: result = new qkl<>(defaultInstance); break;
            case 5: result = defaultInstance; break;
            case 6: result = qkq.E(TextMessage.class); break;
            default: result = null;
        }
        return result;
    }
}

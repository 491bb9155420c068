/*
 * Defines a generated message type holding only the answers field. The static block builds DEFAULT
 * and registers it through kvu. The switch in a maps each operation code to a new instance, a
 * builder, DEFAULT or a parser.
 */
package unnamed;

/** Key-value answers of a survey. */
public final class AnswerList extends kvu {
    public static final AnswerList DEFAULT;
    public kwf answers = kxl.a;

    static {
        AnswerList instance = new AnswerList();
        DEFAULT = instance;
        kvu.z(AnswerList.class, instance);
    }

    private AnswerList() {
    }

    @Override
    public Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The single string here names the answers field, the only one declared.
                return new qly(DEFAULT, "", new Object[] {"answers"});
            case 3:
                return new AnswerList();
            case 4:
                return new kvp<>(DEFAULT);
            case 5:
                return DEFAULT;
            case 6:
                return qkq.E(AnswerList.class);
            default:
                return null;
        }
    }
}

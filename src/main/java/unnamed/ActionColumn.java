/*
 * Message class with no fields. a(int, Object) answers requests by number, and the static block
 * registers the single default instance.
 */
package unnamed;

/** One action of a notification thread as the inbox stores it; the first commit gives its message no fields. */
public final class ActionColumn extends kvu implements qlp {
    public static final ActionColumn DEFAULT_INSTANCE;

    private ActionColumn() {
    }

    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    public Object a(int method, Object arg) {
        // Example: a(1, x) reaches case 0 and returns byte 1; a(6, x) reaches case 5 and returns
        // the default instance. a(2, x), and any number above 7, returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ActionColumn();
            case 4:
                return new kvp<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(ActionColumn.class);
            default:
                return null;
        }
    }

    static {
        // The default instance is assigned before it is handed to qkq.I, because cases 2, 4 and 5
        // read it.
        DEFAULT_INSTANCE = new ActionColumn();
        qkq.I(ActionColumn.class, DEFAULT_INSTANCE);
    }
}

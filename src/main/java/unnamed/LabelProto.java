/*
 * Message type holding one text field, with a default instance registered when the class loads and
 * also exposed as DEFAULT.
 */
package unnamed;

/** The label of a contact group. */
public final class LabelProto extends kvu {

    public static final LabelProto DEFAULT_INSTANCE;
    public TextProto text;

    static {
        LabelProto instance = new LabelProto();
        DEFAULT_INSTANCE = instance;
        kvu.z(LabelProto.class, instance);
    }

    public static final LabelProto DEFAULT = DEFAULT_INSTANCE;

    private LabelProto() {
    }

    @Override
    public final Object a(int method, Object arg) {
        // Dispatch is on method minus one: 3 yields schema info, 4 a new LabelProto, 5 a builder,
        // 6 the default instance and 7 the value from qkq.E; other numbers return null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new LabelProto();
            case 4:
                return new kvp<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(LabelProto.class);
            default:
                return null;
        }
    }
}

/*
 * Generated message whose default instance is passed to kvu.z when the class loads. Its method a
 * answers the runtime's operation requests.
 */
package unnamed;

/** A pattern matching rule: its kind, pattern, value and flags. */
public final class PatternProto extends kvu {

    public static final PatternProto DEFAULT_INSTANCE;
    public int kind;
    public String pattern = "";
    public Object value;
    public int flags;

    static {
        PatternProto instance = new PatternProto();
        DEFAULT_INSTANCE = instance;
        kvu.z(PatternProto.class, instance);
    }

    /**
     * Refers to the same object as DEFAULT_INSTANCE. It is declared after the static block, so it
     * is assigned only after that block has run.
     */
    public static final PatternProto DEFAULT = DEFAULT_INSTANCE;

    private PatternProto() {
    }

    @Override
    public final Object a(int method, Object arg) {
        // Operation n maps to case n - 1. Operation 3 returns a qly built from the default
        // instance with no field names, 4 a new message, 5 a kvp, 6 the default instance and 7
        // qkq.E of this class. Any other number returns null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new PatternProto();
            case 4:
                return new kvp<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(PatternProto.class);
            default:
                return null;
        }
    }
}

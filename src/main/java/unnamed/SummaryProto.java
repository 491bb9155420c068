/*
 * A message class for a summary record with a LabelProto info field. Its method a answers the
 * runtime's numbered operations, and a static block registers one default instance.
 */
package unnamed;

/** A summary record and its label info. */
public final class SummaryProto extends kvu {

    public static final SummaryProto DEFAULT_INSTANCE;
    public LabelProto info;

    static {
        SummaryProto instance = new SummaryProto();
        DEFAULT_INSTANCE = instance;
        kvu.z(SummaryProto.class, instance);
    }

    /**
     * Declared after the static block, and static initializers run in text order, so DEFAULT
     * copies the instance the block already built. If it were moved above the block, it would stay
     * null.
     */
    public static final SummaryProto DEFAULT = DEFAULT_INSTANCE;

    private SummaryProto() {
    }

    @Override
    public final Object a(int method, Object arg) {
        // Handles operations 3 to 7; any other code, 1 included, returns null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SummaryProto();
            case 4:
                return new kvp<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(SummaryProto.class);
            default:
                return null;
        }
    }
}

/*
 * Defines a message with a kind and a value. Its one default instance is built and registered with
 * kvu when the class loads, and a answers numbered operations against that instance.
 */
package unnamed;

/** The record of a result: an entry (kind 1), a group (kind 2) or a summary. */
public final class RecordProto extends kvu {

    public static final RecordProto DEFAULT_INSTANCE;
    public int kind;
    public Object value;

    static {
        RecordProto instance = new RecordProto();
        DEFAULT_INSTANCE = instance;
        kvu.z(RecordProto.class, instance);
    }

    /**
     * This is initialized after the static block because static initializers run in textual order,
     * so it sees the instance already set; moving it above the block would leave it null.
     */
    public static final RecordProto DEFAULT = DEFAULT_INSTANCE;

    private RecordProto() {
    }

    @Override
    public final Object a(int method, Object arg) {
        // Operations start at 1, so method 3 lands on case 2; unlisted numbers return null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new RecordProto();
            case 4:
                return new kvp<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(RecordProto.class);
            default:
                return null;
        }
    }
}

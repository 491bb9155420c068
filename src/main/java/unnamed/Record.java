/*
 * Message type of four strings, three longs and an int, all at their zero or empty defaults.
 * a(int, Object) returns a new instance, a builder, a schema, the default or qkq.E(Record.class),
 * depending on the request number.
 */
package unnamed;

public final class Record extends qkq implements qlp {
    public String alias_ = "";
    public String owner_ = "";
    public String scope_ = "";
    public String description_ = "";
    public long created_;
    public long modified_;
    public long deleted_;
    public int state_;

    private Record() {
    }

    @Override
    protected final Object a(int method, Object arg0) {
        // Operation codes start at one.
        return switch (method - 1) {
            case 3 -> new Record();
            case 4 -> new qkl<>(DEFAULT_INSTANCE);
            case 2 -> {
                // Eight entries and no validator, so no position here gets a FieldValidator check.
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                };
                String info =
                        "";
                yield new qly(DEFAULT_INSTANCE, info, objects);
            }
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> qkq.E(Record.class);
            default -> null;
        };
    }

    public static final Record DEFAULT_INSTANCE;

    static {
        // The field is assigned before qkq.I is called, so the registered object and
        // DEFAULT_INSTANCE are the same instance.
        Record defaultInstance = new Record();
        DEFAULT_INSTANCE = defaultInstance;
        qkq.I(
                Record.class, defaultInstance);
    }
}

/*
 * Message type with four fields whose defaults are set by field initializers. a(int, Object)
 * answers numbered requests for a new instance, a builder, a schema, the shared default or a
 * class-level value, and the static block registers the default with qkq.
 */
package unnamed;

public final class Limits extends qkq implements qlp {
    /**
     * Initializers also run for the private constructor, so new instances and DEFAULT_INSTANCE
     * both start at 1000, 1000, -1 and 0.
     */
    public int maxConnections_ = 1000;
    public int maxThreads_ = 1000;
    public long timeoutMillis_ = -1L;
    public int flags_;

    private Limits() {
    }

    @Override
    protected final Object a(int method, Object arg0) {
        // Operation codes start at one.
        return switch (method - 1) {
            case 3 -> new Limits();
            case 4 -> new qkl<>(DEFAULT_INSTANCE);
            case 2 -> {
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        FieldValidator.validator4,
                        "",
                        FieldValidator.validator4
                };
                String info =
                        "";
                yield new qly(DEFAULT_INSTANCE, info, objects);
            }
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> qkq.E(Limits.class);
            default -> null;
        };
    }

    public static final Limits DEFAULT_INSTANCE;

    static {
        Limits defaultInstance = new Limits();
        DEFAULT_INSTANCE = defaultInstance;
        qkq.I(
                Limits.class, defaultInstance);
    }
}

/*
 * Message type with an int level and five long timings that start at -1. a(int, Object) answers
 * the numbered requests for a new instance, builder, schema, default and qkq.E, and the static
 * block stores and registers the default.
 */
package unnamed;

public final class Timers extends qkq implements qlp {
    public int level_;
    /**
     * -1 is the starting value, so a new Timers and DEFAULT_INSTANCE both hold -1 until it is set.
     */
    public long sampleMs_ = -1L;
    public long windowMs_ = -1L;
    public long intervalMs_ = -1L;
    public long delayMs_ = -1L;
    public long retryMs_ = -1L;

    private Timers() {
    }

    @Override
    protected final Object a(int method, Object arg0) {
        // Operation codes start at one.
        return switch (method - 1) {
            case 3 -> new Timers();
            case 4 -> new qkl<>(DEFAULT_INSTANCE);
            case 2 -> {
                // Six entries and no FieldValidator.
                Object[] objects = new Object[]{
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
            case 6 -> qkq.E(Timers.class);
            default -> null;
        };
    }

    public static final Timers DEFAULT_INSTANCE;

    static {
        Timers defaultInstance = new Timers();
        DEFAULT_INSTANCE = defaultInstance;
        qkq.I(
                Timers.class, defaultInstance);
    }
}

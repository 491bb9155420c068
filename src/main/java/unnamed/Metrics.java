/*
 * Message type of seventeen int and long fields, most of which start at 1000 or -1. a(int, Object)
 * maps numbered requests to a new instance, a builder on the default, a schema description, the
 * default itself, or qkq.E for the class. The static block stores the default and registers it.
 */
package unnamed;

public final class Metrics extends qkq implements qlp {
    public int mode_;
    public int batchSize_ = 1000;
    public int pageSize_ = 1000;
    public long lowWater_ = -1L;
    public long highWater_ = -1L;
    public long softLimit_ = -1L;
    public long hardLimit_ = -1L;
    public long firstSeen_ = -1L;
    public long lastSeen_ = -1L;
    public long lastUpdate_ = -1L;
    public long readTimeout_ = -1L;
    public long writeTimeout_ = -1L;
    public long idleTimeout_ = -1L;
    public long connectTimeout_ = -1L;
    public long closeTimeout_ = -1L;
    public long rangeStart_;
    public long rangeEnd_;

    private Metrics() {
    }

    /**
     * Example: method 4 becomes case 3 and returns a fresh Metrics; method 7 becomes case 6;
     * methods 1, 2 and anything above 7 return null.
     */
    @Override
    protected final Object a(int method, Object arg0) {
        // Operation codes start at one.
        return switch (method - 1) {
            case 3 -> new Metrics();
            case 4 -> new qkl<>(DEFAULT_INSTANCE);
            case 2 -> {
                // Both validator entries apply FieldValidator category 4, so those positions
                // accept a number only when EnumUtil.find returns non-zero.
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        FieldValidator.validator4,
                        "",
                        "",
                        "",
                        "",
                        FieldValidator.validator4,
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
            case 6 -> qkq.E(Metrics.class);
            default -> null;
        };
    }

    public static final Metrics DEFAULT_INSTANCE;

    static {
        Metrics defaultInstance = new Metrics();
        DEFAULT_INSTANCE = defaultInstance;
        qkq.I(
                Metrics.class, defaultInstance);
    }
}

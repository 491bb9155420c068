/*
 * Message type of an int and four qjs fields. a(int, Object) serves new-instance, builder, schema,
 * default and qkq.E requests by number, and the static block registers the default.
 */
package unnamed;

public final class Routes extends qkq implements qlp {
    public int size_;
    public qjs primary_;
    public qjs secondary_;
    public qjs tertiary_;
    public qjs fallback_;

    /**
     * All four qjs fields receive the same qjs.d value, so the order of these assignments does not
     * matter.
     */
    private Routes() {
        qjs empty = qjs.d;
        primary_ = empty;
        secondary_ = empty;
        fallback_ = empty;
        tertiary_ = empty;
    }

    @Override
    protected final Object a(int method, Object arg0) {
        // Operation codes start at one.
        return switch (method - 1) {
            case 3 -> new Routes();
            case 4 -> new qkl<>(DEFAULT_INSTANCE);
            case 2 -> {
                // Five entries and no FieldValidator, so no position here is checked by one.
                Object[] objects = new Object[]{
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
            case 6 -> qkq.E(Routes.class);
            default -> null;
        };
    }

    public static final Routes DEFAULT_INSTANCE;

    static {
        Routes defaultInstance = new Routes();
        DEFAULT_INSTANCE = defaultInstance;
        qkq.I(
                Routes.class, defaultInstance);
    }
}

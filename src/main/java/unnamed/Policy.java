/*
 * Message type holding an int, a qkz list, two ints that default to 1, and a qjs value. a(int,
 * Object) serves the same numbered requests as the other message types here, and the static block
 * registers the default.
 */
package unnamed;

public final class Policy extends qkq implements qlp {
    public int modes_;
    public qkz roles_ = qlx.a;
    public int pin_ = 1;
    public int level_ = 1;
    public qjs digest_;

    /**
     * digest_ is assigned qjs.d here rather than at its declaration, so every new instance and the
     * default start with it.
     */
    private Policy() {
        qjs empty = qjs.d;
        digest_ = empty;
    }

    @Override
    protected final Object a(int method, Object arg0) {
        // Operation codes start at one.
        return switch (method - 1) {
            case 3 -> new Policy();
            case 4 -> new qkl<>(DEFAULT_INSTANCE);
            case 2 -> {
                // validator5 checks its position with EnumChecks.isValidType, and validator3
                // checks its position with EnumChecks.isValidKind.
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        FieldValidator.validator5,
                        "",
                        FieldValidator.validator3
                };
                String info =
                        "";
                yield new qly(DEFAULT_INSTANCE, info, objects);
            }
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> qkq.E(Policy.class);
            default -> null;
        };
    }

    public static final Policy DEFAULT_INSTANCE;

    static {
        Policy defaultInstance = new Policy();
        DEFAULT_INSTANCE = defaultInstance;
        qkq.I(
                Policy.class, defaultInstance);
    }
}

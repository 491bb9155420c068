/*
 * Message type with a string key, an int, a long and a qjs payload. a(int, Object) returns a new
 * instance, a builder, a schema, the default or qkq.E by request number, and the static block
 * registers the default.
 */
package unnamed;

public final class Token extends qkq implements qlp {
    public String key_ = "";
    public int kind_;
    public long size_;
    public qjs payload_;

    /**
     * payload_ starts as qjs.d rather than null, both in new instances and in the default.
     */
    private Token() {
        qjs empty = qjs.d;
        payload_ = empty;
    }

    @Override
    protected final Object a(int method, Object arg0) {
        // Operation codes start at one.
        return switch (method - 1) {
            case 3 -> new Token();
            case 4 -> new qkl<>(DEFAULT_INSTANCE);
            case 2 -> {
                Object[] objects = new Object[]{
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
            case 6 -> qkq.E(Token.class);
            default -> null;
        };
    }

    public static final Token DEFAULT_INSTANCE;

    static {
        Token defaultInstance = new Token();
        DEFAULT_INSTANCE = defaultInstance;
        qkq.I(
                Token.class, defaultInstance);
    }
}

/*
 * Message holding a start URL and a list of allowed URLs. It has one registered default instance
 * and a dispatch method for runtime operations.
 */
package unnamed;

/** What a micro-app WebView loads: the start URL and the top-level URLs it may navigate to. */
public final class RuntimeContextArgs extends qkq {
    public static final RuntimeContextArgs DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RuntimeContextArgs();
        qkq.I(RuntimeContextArgs.class, DEFAULT_INSTANCE);
    }

    /**
     * Defaults to the empty string rather than null.
     */
    public String url = "";
    /**
     * Starts as the shared qlx.a value until something is assigned.
     */
    public qkz allowedUrls = qlx.a;

    /** Runtime operations: 4 new instance, 5 builder, 6 default instance, 7 parser. */
    @Override
    protected final Object a(int method, Object arg) {
        // Unlike the one-shifted dispatch of other messages, the number is matched as given; any
        // number outside 4 to 7 returns null.
        switch (method) {
            case 4:
                return new RuntimeContextArgs();
            case 5:
                return new qkl(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                return qkq.E(RuntimeContextArgs.class);
            default:
                return null;
        }
    }
}

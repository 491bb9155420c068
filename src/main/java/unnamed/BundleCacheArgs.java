/*
 * Defines a message holding a list of bundle cache entries. One default instance is built at class
 * load and registered with qkq. The method a answers qkq's numbered requests with a new instance,
 * a builder, that default or the parser.
 */
package unnamed;

/** The full set of bundle cache entries to serve a micro-app from. */
public final class BundleCacheArgs extends qkq {
    public static final BundleCacheArgs DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new BundleCacheArgs();
        qkq.I(BundleCacheArgs.class, DEFAULT_INSTANCE);
    }

    /**
     * Starts as qlx.a, so a new or default instance begins with that value instead of null.
     */
    public qkz entries = qlx.a;

    /** Runtime operations: 4 new instance, 5 builder, 6 default instance, 7 parser. */
    @Override
    protected final Object a(int method, Object arg) {
        switch (method) {
            case 4:
                return new BundleCacheArgs();
            case 5:
                return new qkl(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                return qkq.E(BundleCacheArgs.class);
            default:
                return null;
        }
    }
}

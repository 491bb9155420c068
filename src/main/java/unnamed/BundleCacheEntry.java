/*
 * Defines a message for one cached micro-app resource, built like the entry list. A default
 * instance is registered at class load, and the dispatcher a returns a new instance, a qkl builder
 * over the default, the default itself or the parser, chosen by code.
 */
package unnamed;

/** One cached micro-app resource: URL, body, compression (1 gzip), MIME type, encoding and expiry (epoch millis). */
public final class BundleCacheEntry extends qkq {
    public static final BundleCacheEntry DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new BundleCacheEntry();
        qkq.I(BundleCacheEntry.class, DEFAULT_INSTANCE);
    }

    /**
     * The only field with no default, so it stays null until set; the strings and body never start
     * as null.
     */
    public UrlRef url;
    public qjs body = qjs.d;
    public int compression;
    public String mimeType = "";
    public String encoding = "";
    public long expiry;

    /** Runtime operations: 4 new instance, 5 builder, 6 default instance, 7 parser. */
    @Override
    protected final Object a(int method, Object arg) {
        switch (method) {
            case 4:
                return new BundleCacheEntry();
            case 5:
                return new qkl(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                return qkq.E(BundleCacheEntry.class);
            default:
                return null;
        }
    }
}

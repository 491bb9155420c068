/*
 * Message holding one string value that defaults to empty. The static block creates the shared
 * default instance and registers it through qkq.I when the class loads, so the default exists
 * before any operation asks for it.
 */
package unnamed;

/** A URL as a string value. */
public final class UrlRef extends qkq {
    public static final UrlRef DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new UrlRef();
        qkq.I(UrlRef.class, DEFAULT_INSTANCE);
    }

    public String value = "";

    /** Runtime operations: 4 new instance, 5 builder, 6 default instance, 7 parser. */
    @Override
    protected final Object a(int method, Object arg) {
        // Only codes 4 to 7 are answered; every other code returns null, so a caller asking for
        // anything else gets null.
        switch (method) {
            case 4:
                return new UrlRef();
            case 5:
                return new qkl(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                return qkq.E(UrlRef.class);
            default:
                return null;
        }
    }
}

/*
 * A message class with three fields: the URL, a main-frame flag and a description. The strings
 * default to empty rather than null.
 */
package unnamed;

/** Info of a resource that failed to load. */
public final class ResourceErrorInfo extends qkq {
    public static final ResourceErrorInfo DEFAULT_INSTANCE;

    static {
        // The shared default instance is built and registered exactly once, when the class is
        // first loaded.
        DEFAULT_INSTANCE = new ResourceErrorInfo();
        qkq.I(ResourceErrorInfo.class, DEFAULT_INSTANCE);
    }

    public String url = "";
    public boolean isMainFrame;
    public String description = "";

    /** Runtime operations: 4 new instance, 5 builder, 6 default instance, 7 parser. */
    @Override
    protected final Object a(int method, Object arg) {
        switch (method) {
            case 4:
                return new ResourceErrorInfo();
            case 5:
                return new qkl(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                return qkq.E(ResourceErrorInfo.class);
            // Other codes, for example 1, 2 or 3, get null.
            default:
                return null;
        }
    }
}

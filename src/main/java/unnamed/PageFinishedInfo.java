/*
 * A message with one string field, the finished page's url, which starts empty rather than null.
 */
package unnamed;

/** Info of a finished page load. */
public final class PageFinishedInfo extends qkq {
    public static final PageFinishedInfo DEFAULT_INSTANCE;

    static {
        // The default instance is built and registered once, when the class loads, before any
        // other use of it.
        DEFAULT_INSTANCE = new PageFinishedInfo();
        qkq.I(PageFinishedInfo.class, DEFAULT_INSTANCE);
    }

    public String url = "";

    /** Runtime operations: 4 new instance, 5 builder, 6 default instance, 7 parser. */
    @Override
    protected final Object a(int method, Object arg) {
        switch (method) {
            case 4:
                return new PageFinishedInfo();
            case 5:
                return new qkl(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                return qkq.E(PageFinishedInfo.class);
            // Any other operation code gives null.
            default:
                return null;
        }
    }
}

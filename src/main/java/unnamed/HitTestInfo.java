/*
 * A message with one string field; the static block hands the shared default instance to qkq.I
 * when the class loads, and a() answers the numbered operations.
 */
package unnamed;

/** The link URL under a long press or new-window request. */
public final class HitTestInfo extends qkq {
    public static final HitTestInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new HitTestInfo();
        qkq.I(HitTestInfo.class, DEFAULT_INSTANCE);
    }

    /**
     * Starts empty rather than null, so an unset URL reads as an empty string.
     */
    public String url = "";

    /** Runtime operations: 4 new instance, 5 builder, 6 default instance, 7 parser. */
    @Override
    protected final Object a(int method, Object arg) {
        switch (method) {
            case 4:
                return new HitTestInfo();
            case 5:
                return new qkl(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                return qkq.E(HitTestInfo.class);
            // Any other number, including 1 to 3, gives null.
            default:
                return null;
        }
    }
}

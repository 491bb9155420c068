/*
 * A message holding a type number and an untyped id; the static block hands the default instance
 * to qkq.I when the class loads, and a() answers the numbered operations, giving null for any
 * other number.
 */
package unnamed;

/** Event a micro-app WebView reports to Flutter; {@link #type} tells which info {@link #id} holds (20 hit test, 21 resource error, 22 page finished). */
public final class HostEvent extends qkq {
    public static final HostEvent DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new HostEvent();
        qkq.I(HostEvent.class, DEFAULT_INSTANCE);
    }

    public int type;
    /**
     * Typed Object, so a reader checks type before casting id to the info it holds.
     */
    public Object id;

    /** Runtime operations: 4 new instance, 5 builder, 6 default instance, 7 parser. */
    @Override
    protected final Object a(int method, Object arg) {
        switch (method) {
            case 4:
                return new HostEvent();
            case 5:
                return new qkl(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                return qkq.E(HostEvent.class);
            default:
                return null;
        }
    }
}

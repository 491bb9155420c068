/*
 * Message class with four int state fields, all zero until set, and a default instance passed to
 * qkq.I at class load; its a method dispatches on the raw method number.
 */
package unnamed;

/** Change to apply to notification threads: read state, deletion status, count behavior. */
public final class ThreadStateUpdate extends qkq {
    public static final ThreadStateUpdate DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ThreadStateUpdate();
        qkq.I(ThreadStateUpdate.class, DEFAULT_INSTANCE);
    }

    public int readState;
    public int deletionStatus;
    public int countBehavior;
    public int systemTrayBehavior;

    /** Runtime operations: 4 new instance, 5 builder, 6 default instance, 7 parser. */
    @Override
    protected final Object a(int method, Object arg) {
        // Numbers are matched with no offset, so 7 reaches qkq.E here, and any other number, such
        // as 1 or 3, returns null.
        switch (method) {
            case 4:
                return new ThreadStateUpdate();
            case 5:
                return new qkl(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                return qkq.E(ThreadStateUpdate.class);
            default:
                return null;
        }
    }
}

/*
 * Holds one int field, status, and a single default instance that is created and passed to qkq.I
 * when the class loads; a() answers numbered requests with that instance, a new one, or objects
 * built around it.
 */
package unnamed;

/** Whether a person can be reached in the app. */
public final class ReachabilityProto extends qkq {

    public static final ReachabilityProto DEFAULT_INSTANCE;
    public int status;

    static {
        ReachabilityProto instance = new ReachabilityProto();
        DEFAULT_INSTANCE = instance;
        qkq.I(ReachabilityProto.class, instance);
    }


    private ReachabilityProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // There is no case 0 here, so a(1, x) returns null; case 2 passes an empty object array,
        // so status is not among the objects handed to qly.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ReachabilityProto();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(ReachabilityProto.class);
            default:
                return null;
        }
    }
}

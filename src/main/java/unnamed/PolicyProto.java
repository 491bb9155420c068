/*
 * A message type with no fields. The static initializer creates its one default instance and
 * registers it with qkq, and a() answers numbered operations with a new instance, the default, or
 * objects built around the default.
 */
package unnamed;

/** A policy message delivered as a flag value. */
public final class PolicyProto extends qkq {

    public static final PolicyProto DEFAULT_INSTANCE;


    static {
        PolicyProto instance = new PolicyProto();
        DEFAULT_INSTANCE = instance;
        qkq.I(PolicyProto.class, instance);
    }


    private PolicyProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The switch is on method minus one, so a(4, x) takes case 3 and returns a fresh instance;
        // values outside 3 to 7 give null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new PolicyProto();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(PolicyProto.class);
            default:
                return null;
        }
    }
}

/*
 * Creates its default instance in a static block and registers it with qkq; a then answers each
 * method number with the matching object.
 */
package unnamed;

/** A flag value message. */
public final class FlagValueProto extends qkq {

    public static final FlagValueProto DEFAULT_INSTANCE;


    static {
        FlagValueProto instance = new FlagValueProto();
        DEFAULT_INSTANCE = instance;
        qkq.I(FlagValueProto.class, instance);
    }


    private FlagValueProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The switch is on method - 1, so method 3 gives the qly, 4 a new instance, 5 a qkl, 6 the
        // default and 7 what qkq.E returns.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new FlagValueProto();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(FlagValueProto.class);
            default:
                return null;
        }
    }
}

/*
 * Message with one int type, registered through kvu.z as its class's default instance at class
 * load.
 */
package unnamed;

/** A flag of a contact entry, by type. */
public final class FlagProto extends kvu {

    public static final FlagProto DEFAULT_INSTANCE;
    public int type;

    static {
        FlagProto instance = new FlagProto();
        DEFAULT_INSTANCE = instance;
        kvu.z(FlagProto.class, instance);
    }


    private FlagProto() {
    }

    @Override
    public final Object a(int method, Object arg) {
        // Switches on method minus one: values 3 to 7 return, in turn, a qly, a new instance, a
        // kvp, the default instance and the qkq.E result; others give null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new FlagProto();
            case 4:
                return new kvp<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(FlagProto.class);
            default:
                return null;
        }
    }
}

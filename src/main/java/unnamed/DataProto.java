/*
 * A message type with no fields of its own. Its single default instance is created and passed to
 * qkq.I once, when the class is initialised.
 */
package unnamed;

/** A data message delivered as a flag value. */
public final class DataProto extends qkq {

    public static final DataProto DEFAULT_INSTANCE;


    static {
        DataProto instance = new DataProto();
        DEFAULT_INSTANCE = instance;
        qkq.I(DataProto.class, instance);
    }


    private DataProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The switch is on method minus 1, so method 3 builds a qly over the default, 4 a fresh
        // instance, 5 a qkl, 6 the default itself, and 7 qkq.E; every other method returns null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new DataProto();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(DataProto.class);
            default:
                return null;
        }
    }
}

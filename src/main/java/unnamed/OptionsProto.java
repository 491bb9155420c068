/*
 * A message type with no fields: the static block creates and registers the default instance, and
 * method a answers the base class's numbered requests.
 */
package unnamed;

/** An options message delivered as a flag value. */
public final class OptionsProto extends qkq {

    public static final OptionsProto DEFAULT_INSTANCE;


    static {
        // The default must exist and be registered before any request can return it, which is why
        // this runs in the static initializer.
        OptionsProto instance = new OptionsProto();
        DEFAULT_INSTANCE = instance;
        qkq.I(OptionsProto.class, instance);
    }


    private OptionsProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Requests are numbered from 1. After subtracting 1, 2 returns a qly over the default
        // instance, 3 a new instance, 4 a qkl, 5 the default instance and 6 the result of qkq.E.
        // Other numbers yield null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new OptionsProto();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(OptionsProto.class);
            default:
                return null;
        }
    }
}

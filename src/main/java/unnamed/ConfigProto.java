/*
 * Config message on the qkq runtime: a default instance is registered through qkq.I when the class
 * loads, and a(int, Object) serves the runtime's requests.
 */
package unnamed;

/** A config message delivered as a flag value. */
public final class ConfigProto extends qkq {

    public static final ConfigProto DEFAULT_INSTANCE;


    static {
        ConfigProto instance = new ConfigProto();
        DEFAULT_INSTANCE = instance;
        qkq.I(ConfigProto.class, instance);
    }


    private ConfigProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Codes are offset by one: 3 gives a qly schema info, 4 a new message, 5 a qkl builder, 6
        // the default and 7 the result of qkq.E; any other code returns null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ConfigProto();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(ConfigProto.class);
            default:
                return null;
        }
    }
}

/*
 * A message type with no fields whose default instance is registered at class load. The framework
 * calls a with an operation number to get schema info, a new instance, a builder, the shared
 * default or a parser.
 */
package unnamed;

/** A settings message delivered as a flag value. */
public final class SettingsProto extends qkq {

    public static final SettingsProto DEFAULT_INSTANCE;


    static {
        SettingsProto instance = new SettingsProto();
        DEFAULT_INSTANCE = instance;
        qkq.I(SettingsProto.class, instance);
    }


    private SettingsProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The switch works on method minus one, so only methods 3 to 7 match. Example: a(6, x)
        // reaches case 5 and returns DEFAULT_INSTANCE. Every other number returns null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SettingsProto();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(SettingsProto.class);
            default:
                return null;
        }
    }
}

/*
 * Message type for a person's in-app target; the static block creates and registers the default
 * instance, and a(int, Object) serves the runtime's requests.
 */
package unnamed;

/** An in-app target of a person: an email or phone target (by target case), or a GAIA id. */
public final class InAppTargetProto extends qkq {

    public static final InAppTargetProto DEFAULT_INSTANCE;
    public int bitField0;
    public int targetCase;
    public Object target;
    public String value = "";
    public String gaiaId = "";

    static {
        InAppTargetProto instance = new InAppTargetProto();
        DEFAULT_INSTANCE = instance;
        qkq.I(InAppTargetProto.class, instance);
    }


    /**
     * Private, so instances come only from the static block and from method code 4.
     */
    private InAppTargetProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Switches on method minus 1. Method 3 returns a qly over the default instance with an
        // empty string and no objects, 4 a new instance, 5 a qkl over the default, 6 the default
        // and 7 qkq.E for this class; anything else returns null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new InAppTargetProto();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(InAppTargetProto.class);
            default:
                return null;
        }
    }
}

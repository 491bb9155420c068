/*
 * Message type with no fields. Its single default instance is built and registered in the static
 * block. The dispatch method returns schema info, new instances, builders, the default or a parser
 * by operation number.
 */
package unnamed;

/** A rules message delivered as a flag value. */
public final class RulesProto extends qkq {

    public static final RulesProto DEFAULT_INSTANCE;


    static {
        // The same object becomes DEFAULT_INSTANCE and is registered with qkq, so both paths see
        // one instance.
        RulesProto instance = new RulesProto();
        DEFAULT_INSTANCE = instance;
        qkq.I(RulesProto.class, instance);
    }


    private RulesProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Operation numbers start at 1, so operations 3 to 7 land on cases 2 to 6 and anything
        // else returns null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new RulesProto();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(RulesProto.class);
            default:
                return null;
        }
    }
}

/*
 * Proto message on qkq with one shared default instance, created and registered through qkq.I when
 * the class loads.
 */
package unnamed;

/** A state message delivered as a flag value. */
public final class StateProto extends qkq {

    public static final StateProto DEFAULT_INSTANCE;


    static {
        StateProto instance = new StateProto();
        DEFAULT_INSTANCE = instance;
        qkq.I(StateProto.class, instance);
    }


    private StateProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The method number is shifted down by one: 3 gives a qly over the default, 4 a new
        // instance, 5 a qkl builder, 6 the default, 7 what qkq.E returns; others give null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new StateProto();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(StateProto.class);
            default:
                return null;
        }
    }
}

/*
 * Defines an empty message type with one shared default instance, created and passed to qkq.I when
 * the class loads, and answers the base type's numbered requests by switching on method - 1.
 */
package unnamed;

/** A parameters message delivered as a flag value. */
public final class ParamsProto extends qkq {

    public static final ParamsProto DEFAULT_INSTANCE;


    static {
        ParamsProto instance = new ParamsProto();
        DEFAULT_INSTANCE = instance;
        qkq.I(ParamsProto.class, instance);
    }


    private ParamsProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Request codes 3 to 7 land on cases 2 to 6; every other code returns null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ParamsProto();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(ParamsProto.class);
            default:
                return null;
        }
    }
}

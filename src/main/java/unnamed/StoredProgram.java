/*
 * Proto message on qkq with one default instance, registered through qkq.I when the class loads; a
 * serves the generated-message operations.
 */
package unnamed;

/** An enforcement program stored on the device. */
public final class StoredProgram extends qkq {

    public static final StoredProgram DEFAULT_INSTANCE;


    static {
        StoredProgram instance = new StoredProgram();
        DEFAULT_INSTANCE = instance;
        qkq.I(StoredProgram.class, instance);
    }


    private StoredProgram() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Shifted down by one: method 3 gives a qly over the default, 4 a new instance, 5 a qkl
        // builder, 6 the default, 7 what qkq.E returns; others give null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new StoredProgram();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(StoredProgram.class);
            default:
                return null;
        }
    }
}

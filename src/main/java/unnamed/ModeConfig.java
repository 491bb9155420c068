/*
 * Holds one int mode and its presence bit. The static block creates the shared default instance
 * and registers it through qkq.I, and method a answers numbered requests with that instance or new
 * objects.
 */
package unnamed;

/** A mode setting with its presence bit. */
public final class ModeConfig extends qkq {

    public static final ModeConfig DEFAULT_INSTANCE;
    public int bitField0_;
    public int mode_;

    static {
        // Runs when the class loads, so DEFAULT_INSTANCE is set before a is ever asked for it.
        ModeConfig instance = new ModeConfig();
        DEFAULT_INSTANCE = instance;
        qkq.I(ModeConfig.class, instance);
    }


    private ModeConfig() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Numbered from 1: 3 gives a qly built from the default instance, 4 a new message, 5 a
        // qkl, 6 the default and 7 the result of qkq.E; 1, 2 and higher numbers give null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ModeConfig();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(ModeConfig.class);
            default:
                return null;
        }
    }
}

/*
 * Holds one int status with a presence bit. The static block registers the shared default instance
 * through qkq.I, and method a answers numbered requests with that instance or new objects.
 */
package unnamed;

/** Answer of the speech service about the availability of a recognition model; sent to Flutter serialized. */
public final class ModelAvailability extends qkq {
    public static final ModelAvailability DEFAULT_INSTANCE;

    public int bitField0;
    public int status;

    private ModelAvailability() {}

    @Override
    protected final Object a(int method, Object arg) {
        // Numbered from 1: 1 gives byte 1, 4 a new message, 5 a qkl, 6 the default and 7 qkq.E's
        // result. With no case 2, request 3 gets null here.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ModelAvailability();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(ModelAvailability.class);
            default:
                return null;
        }
    }

    static {
        // Must run before a is used, because requests 5 to 7 depend on DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new ModelAvailability();
        qkq.I(ModelAvailability.class, DEFAULT_INSTANCE);
    }
}

/*
 * Message class with a status int and a bitField0 word. It answers generic operations through a,
 * creates its default when the class loads, and unlike its neighbours does not declare qlp.
 */
package unnamed;

/** Status of the on-device speech (SODA) service; sent to Flutter serialized. */
public final class SodaServiceStatus extends qkq {
    public static final SodaServiceStatus DEFAULT_INSTANCE;

    public int bitField0;
    public int status;

    private SodaServiceStatus() {}

    @Override
    protected final Object a(int method, Object arg) {
        // The handled codes are 1, 4, 5, 6 and 7; code 3, like any code without a case, gives
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new SodaServiceStatus();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(SodaServiceStatus.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new SodaServiceStatus();
        qkq.I(SodaServiceStatus.class, DEFAULT_INSTANCE);
    }
}

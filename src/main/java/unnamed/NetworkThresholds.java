/*
 * A protocol message that holds four per-type float thresholds and a default value, with a shared
 * default instance registered when the class loads.
 */
package unnamed;

/** The network thresholds protocol message; its fields hold the values the app reads from it. */
public class NetworkThresholds extends qkq implements qlp {
    public static final NetworkThresholds DEFAULT_INSTANCE;

    public float valueForFourthType;
    public float valueForThirdType;
    public float valueForSecondType;
    public float valueForFirstType;

    protected NetworkThresholds() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected Object a(int method, Object arg) {
        // Method 1 returns the byte 1, 3 a qly over DEFAULT_INSTANCE, 4 a fresh instance, 5 a qkl
        // over the default instance, 6 the default instance itself and 7 the result of qkq.E;
        // method 2 and every other number return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new NetworkThresholds();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(NetworkThresholds.class);
            default:
                return null;
        }
    }

    static {
        // The default instance has to exist before it is passed to qkq.I, and both steps run once,
        // when the class is first loaded.
        DEFAULT_INSTANCE = new NetworkThresholds();
        qkq.I(NetworkThresholds.class, DEFAULT_INSTANCE);
    }

    public float defaultValue;
}

/*
 * Defines a message type that wraps one NanacoInfo, null until set, with a default instance
 * registered through qkq.I at class load.
 */
package unnamed;

/** The nanaco-specific part of an e-money card. */
public class NanacoWrapper extends qkq implements qlp {
    public static final NanacoWrapper DEFAULT_INSTANCE;

    public NanacoInfo nanaco;

    protected NanacoWrapper() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected Object a(int method, Object arg) {
        switch (method - 1) {
            // Method 1 answers the byte 1. Method 2 and any value past 7 return null.
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new NanacoWrapper();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(NanacoWrapper.class);
            default:
                return null;
        }
    }

    static {
        // Set during class initialization, so a always finds DEFAULT_INSTANCE set when it runs.
        DEFAULT_INSTANCE = new NanacoWrapper();
        qkq.I(NanacoWrapper.class, DEFAULT_INSTANCE);
    }
}

/*
 * A message whose default instance is registered when the class is initialised. Unlike the
 * neighbouring messages, its a switches on method directly rather than on method minus 1.
 */
package unnamed;

/** What the native BPSK decoder returns for one run of audio samples (its serialized result). */
public final class DecodedPayload extends qkq {
    public static final DecodedPayload DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DecodedPayload();
        qkq.I(DecodedPayload.class, DEFAULT_INSTANCE);
    }

    /** Runtime operations: 4 new instance, 5 builder, 6 default instance, 7 parser. */
    @Override
    protected final Object a(int method, Object arg) {
        // Every method outside 4 to 7, including 1 to 3, returns null.
        switch (method) {
            case 4:
                return new DecodedPayload();
            case 5:
                return new qkl(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                return qkq.E(DecodedPayload.class);
            default:
                return null;
        }
    }
}

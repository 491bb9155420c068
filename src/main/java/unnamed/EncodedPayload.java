/*
 * Protobuf-lite message with no fields of its own. The static block builds the default instance
 * and registers it through qkq.I. The runtime then calls a with a method number for instances,
 * builders, the default and the parser.
 */
package unnamed;

/** What the native BPSK encoder returns for one payload (its serialized result). */
public final class EncodedPayload extends qkq {
    public static final EncodedPayload DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EncodedPayload();
        qkq.I(EncodedPayload.class, DEFAULT_INSTANCE);
    }

    /** Runtime operations: 4 new instance, 5 builder, 6 default instance, 7 parser. */
    @Override
    protected final Object a(int method, Object arg) {
        // Unlike the other messages here, the switch takes the method number as is, without
        // subtracting one; numbers 1 to 3 get null.
        switch (method) {
            case 4:
                return new EncodedPayload();
            case 5:
                return new qkl(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                return qkq.E(EncodedPayload.class);
            default:
                return null;
        }
    }
}

/*
 * Message type with no fields of its own. Its default instance is registered under its class when
 * the class loads.
 */
package unnamed;

/** Opaque app payload attached to a notification thread. */
public final class PayloadMessage extends qkq {
    public static final PayloadMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PayloadMessage();
        qkq.I(PayloadMessage.class, DEFAULT_INSTANCE);
    }

    /** Runtime operations: 4 new instance, 5 builder, 6 default instance, 7 parser. */
    @Override
    protected final Object a(int method, Object arg) {
        // Only codes 4 to 7 are served: a new instance, a builder, the shared default, and the
        // parser obtained from the base class. Any other code returns null.
        switch (method) {
            case 4:
                return new PayloadMessage();
            case 5:
                return new qkl(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                return qkq.E(PayloadMessage.class);
            default:
                return null;
        }
    }
}

/*
 * Lite protocol-buffer message that declares no fields of its own; its single shared
 * DEFAULT_INSTANCE is created and registered with GeneratedMessageLite when the class loads.
 */
package unnamed;

/** A protocol-buffer message. */
public final class Promotion extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Promotion DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Promotion();
        GeneratedMessageLite.registerDefaultInstance(Promotion.class, DEFAULT_INSTANCE);
    }

    private Promotion() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The method number is lowered by one before matching: method 6 reaches case 5 and returns
        // DEFAULT_INSTANCE, method 4 reaches case 3 and returns a new empty message, and any
        // number without a case returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case 3:
                return new Promotion();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(Promotion.class);
            default:
                return null;
        }
    }
}

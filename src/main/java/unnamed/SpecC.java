/*
 * Message with a single Bounds field, registered as the default instance when the class loads. Its
 * a method answers the runtime's numbered requests just as SpecA does, with only bounds in the
 * schema.
 */
package unnamed;

/** A protocol-buffer message with the fields bounds. */
public final class SpecC extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SpecC DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SpecC();
        GeneratedMessageLite.registerDefaultInstance(SpecC.class, DEFAULT_INSTANCE);
    }

    private SpecC() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Method 1 maps to case 0; method 2 and unknown numbers return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema lists one field name, bounds.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bounds"});
            case 3:
                return new SpecC();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(SpecC.class);
            default:
                return null;
        }
    }

    public Bounds bounds;
}

/*
 * Message with three message fields, one Bounds and two Metrics, whose default instance is built
 * and registered when the class loads. The a method serves the message runtime by number: it
 * returns the schema with the field names in order, new instances, builders, the default instance,
 * and the value of qkq.E for case 6.
 */
package unnamed;

/** A protocol-buffer message with the fields bounds, firstMetrics, secondMetrics. */
public final class SpecA extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SpecA DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SpecA();
        GeneratedMessageLite.registerDefaultInstance(SpecA.class, DEFAULT_INSTANCE);
    }

    private SpecA() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The shift makes method 1 case 0, so method 2 (case 1) and any unknown number return
        // null.
        switch (method - 1) {
            case 0:
                // Always answers 1 for case 0.
                return (byte) 1;
            case 2:
                // The names are given as strings in the order bounds, firstMetrics, secondMetrics.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bounds", "firstMetrics", "secondMetrics"});
            case 3:
                return new SpecA();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(SpecA.class);
            default:
                return null;
        }
    }

    public Bounds bounds;
    public Metrics firstMetrics;
    public Metrics secondMetrics;
}

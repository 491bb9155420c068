/*
 * Message type with key, value, label, id and type fields plus presence bits. Every field starts
 * as an empty string or zero, and a default instance is registered when the class loads.
 */
package unnamed;

/** A value with an optional label, id and type; {@link #presenceBits} marks the set fields. */
public final class LabeledValue extends ProtoMessage2 {
    public static final LabeledValue DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new LabeledValue();
        ProtoMessage2.registerDefaultInstance(LabeledValue.class, DEFAULT_INSTANCE);
    }

    public int presenceBits;
    public String key = "";
    public String value = "";
    public String label = "";
    public String id = "";
    public int type;

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The switch here is on method itself, not method minus one, and every number other than
        // 4, 5 and 6 returns null.
        switch (method) {
            case 4:
                return new LabeledValue();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

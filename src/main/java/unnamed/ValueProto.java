/*
 * Defines the stored-value message type: its static block creates the single default instance and
 * registers it, and dynamicMethod hands out new instances, builders or that default by operation
 * number.
 */
package unnamed;

/** Serialized form of one stored value. */
public final class ValueProto extends ProtoMessage2 {
    public static final ValueProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ValueProto();
        ProtoMessage2.registerDefaultInstance(ValueProto.class, DEFAULT_INSTANCE);
    }

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 4:
                return new ValueProto();
            case 5:
                return new EventMessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            // Any other operation number returns null.
            default:
                return null;
        }
    }
}

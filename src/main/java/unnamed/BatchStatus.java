/*
 * A message type holding one int code. Its static block creates the shared default instance and
 * registers it with ProtoMessage2 when the class loads. That way dynamicMethod can return the
 * instance, or build a ProtoBuilder on it, from the very first call.
 */
package unnamed;

/** Status of a metrics batch: its code. */
public final class BatchStatus extends ProtoMessage2 {
    public static final BatchStatus DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new BatchStatus();
        ProtoMessage2.registerDefaultInstance(BatchStatus.class, DEFAULT_INSTANCE);
    }

    public int code;

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 4:
                return new BatchStatus();
            case 5:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

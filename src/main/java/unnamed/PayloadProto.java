package unnamed;

/** A typed payload: serialized {@link #payload} bytes, or one of the detail messages named by {@link #detailsCase_}. */
public final class PayloadProto extends ProtoMessage2 {
    public static final PayloadProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PayloadProto();
        ProtoMessage2.registerDefaultInstance(PayloadProto.class, DEFAULT_INSTANCE);
    }

    public ProtoBytes payload = ProtoBytes.EMPTY;
    public int detailsCase_;
    public Object details_;
    public Object value;

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 4:
                return new PayloadProto();
            case 5:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

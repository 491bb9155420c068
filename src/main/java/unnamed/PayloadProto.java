/*
 * Message with a bytes payload, a oneof of detail messages and a separate value field. The runtime
 * reaches its operations through the a method. The static block registers the default instance
 * under this class at load time.
 */
package unnamed;

/** A typed payload: serialized {@link #payload} bytes, or one of the detail messages named by {@link #detailsCase_}. */
public final class PayloadProto extends kvu {
    public static final PayloadProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PayloadProto();
        ProtoMessage2.registerDefaultInstance(PayloadProto.class, DEFAULT_INSTANCE);
    }

    /**
     * Starts as the shared empty bytes rather than null, so a fresh message reads as an empty
     * payload.
     */
    public ProtoBytes payload = ProtoBytes.EMPTY;
    /**
     * 0 means no detail is set; otherwise details_ holds the message for the case numbered here.
     */
    public int detailsCase_;
    public Object details_;
    public Object value;

    /** method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser. */
    @Override
    public Object a(int method, Object arg) {
        // Case 0 always answers 1; case 1 and unknown codes return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PayloadProto();
            case 4:
                return new kvp<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(PayloadProto.class);
            default:
                return null;
        }
    }
}

package unnamed;

/** The secure payload proto type. */
public class SecurePayloadProto {
    public static final SecurePayloadProto DEFAULT_INSTANCE = new SecurePayloadProto();
    public int bitField0;
    public Object payload;
    public ProtoList entries;
    public Object toByteArray() {
        return toByteArray;
    }
    private Object toByteArray;
}

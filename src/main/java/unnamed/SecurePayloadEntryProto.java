package unnamed;

/** The secure payload entry proto type. */
public class SecurePayloadEntryProto {
    public static final SecurePayloadEntryProto DEFAULT_INSTANCE = new SecurePayloadEntryProto();
    public int bitField0;
    public Object type;
    public Object value;
}

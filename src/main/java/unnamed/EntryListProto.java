/*
 * A message type with one entries list field that registers its shared default instance when the
 * class loads.
 */
package unnamed;

/** Serialized form of a key-value map: one entry per key. */
public final class EntryListProto extends ProtoMessage2 {
    public static final EntryListProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EntryListProto();
        ProtoMessage2.registerDefaultInstance(EntryListProto.class, DEFAULT_INSTANCE);
    }

    /**
     * Each new instance starts with its own empty MessageList.
     */
    public ProtoList entries = new MessageList();

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Any method number other than 4, 5 or 6 returns null.
        switch (method) {
            case 4:
                return new EntryListProto();
            case 5:
                return new EventMessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /** The serialized message. */
    public byte[] toBytes() {
        // Hands back the inherited toByteArray result unchanged.
        return toByteArray();
    }
}

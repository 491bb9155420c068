/*
 * Message with two repeated value lists, leading and trailing, each starting as an empty
 * MessageList; the default instance is registered when the class loads.
 */
package unnamed;

/** Serialized form of a value list split in two at an index. */
public final class SplitValuesProto extends ProtoMessage2 {
    public static final SplitValuesProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SplitValuesProto();
        ProtoMessage2.registerDefaultInstance(SplitValuesProto.class, DEFAULT_INSTANCE);
    }

    public ProtoList leadingValues = new MessageList();
    public ProtoList trailingValues = new MessageList();

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Unlike SpanProto, no shift is applied; every other number, the initialization request
        // included, returns null.
        switch (method) {
            case 4:
                return new SplitValuesProto();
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
        return toByteArray();
    }
}

/*
 * Protobuf message holding a list of entries, and each instance starts with its own empty
 * MessageList. dynamicMethod returns the per-operation objects the runtime asks for, and the
 * static block makes and registers the default instance at class load.
 */
package unnamed;

/** The mobile documents (mdocs) of the wallet. */
public final class MdocInfoListResponse extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final MdocInfoListResponse DEFAULT_INSTANCE;

    public int bitField0;
    public ProtoList<Object> entries = new MessageList<>();

    /** The serialized message. */
    public ByteSequence toByteString() {
        // Delegates to the inherited toByteSequence, so both names give the same serialized bytes.
        return toByteSequence();
    }

    private MdocInfoListResponse() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation numbers are one above the case labels; operation 2 has no case and, like
        // unknown numbers, yields null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MdocInfoListResponse();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Creates the parser lazily with double-checked locking on the class; because
                // PARSER is volatile, the published parser is visible to threads that skip the
                // lock.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (MdocInfoListResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new MdocInfoListResponse();
        ProtoMessage2.registerDefaultInstance(MdocInfoListResponse.class, DEFAULT_INSTANCE);
    }
}

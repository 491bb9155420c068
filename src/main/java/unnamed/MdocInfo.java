/*
 * Protobuf message class whose dynamicMethod answers runtime requests by operation number with a
 * byte constant, schema info, a new empty message, a builder, the shared default instance, or a
 * lazily made parser. The static block creates and registers the default instance when the class
 * loads.
 */
package unnamed;

/** A mobile document (mdoc) entry of the wallet: its status and its serialized metadata. */
public final class MdocInfo extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final MdocInfo DEFAULT_INSTANCE;

    public int bitField0;
    public int status;
    public ProtoBytes payload;

    private MdocInfo() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Cases are offset by one, so operation 1 reaches case 0; operation 2 and any number
        // outside 1 and 3 to 7 fall to default and return null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MdocInfo();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read under the lock stops two threads from each making a parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (MdocInfo.class) {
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
        DEFAULT_INSTANCE = new MdocInfo();
        ProtoMessage2.registerDefaultInstance(MdocInfo.class, DEFAULT_INSTANCE);
    }
}

/*
 * Message with pageIndex and pageSize integers. dynamicMethod also keeps a per-instance
 * initialized byte: index 1 reads it, and every unlisted index writes it.
 */
package unnamed;

public final class FsPageRequest extends ProtoMessage2 implements MessageSchemaOwner {
    private FsPageRequest() {}
    /**
     * The byte starts at 2, so i=1 returns 2 until a store case has run on this same instance,
     * DEFAULT_INSTANCE included.
     */
    private byte initialized = 2;
    public int pageIndex;
    private int pageSize;

    static {
        ProtoMessage2.z(FsPageRequest.class, DEFAULT_INSTANCE = new FsPageRequest());
    }

    // Generated-message operation selected by i; other indices store the initialized flag.
    @Override
    public final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(initialized);
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new FsPageRequest();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (FsPageRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 7:
            default:
                // Reached by i=2, i=8 and any other unlisted index: a non-null obj stores 1 and a
                // null obj stores 0. For example, dynamicMethod(8, null) makes a later
                // dynamicMethod(1, null) on that instance return 0.
                initialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static final FsPageRequest DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
}

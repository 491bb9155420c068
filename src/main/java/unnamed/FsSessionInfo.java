/*
 * Message holding a nested FsLatencyDetails and a bitField0 integer. dynamicMethod returns its
 * schema, default instance, new instances, builder and a lazily created parser by index.
 */
package unnamed;

public final class FsSessionInfo extends ProtoMessage2 implements MessageSchemaOwner {
    private FsSessionInfo() {}
    /**
     * details is null on a new instance until it is set.
     */
    public FsLatencyDetails details;
    public int bitField0;

    static {
        ProtoMessage2.z(FsSessionInfo.class, DEFAULT_INSTANCE = new FsSessionInfo());
    }

    // Generated-message operation selected by i.
    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // When i-1 is 1 (i=2), or 7 or more, the call returns null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // The schema array holds two string entries and no class or verifier objects.
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new FsSessionInfo();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                // Double-checked locking on the volatile PARSER lets concurrent first callers
                // share one ParserFactory.
                if (parser == null) {
                    synchronized (FsSessionInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 7:
                return null;
            default:
                return null;
        }
    }

    public static final FsSessionInfo DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
}

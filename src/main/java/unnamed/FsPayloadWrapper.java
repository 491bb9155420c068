/*
 * Message holding a payload object with its payloadCase integer, plus a bitField0 integer and an
 * FsRequestEnvelope. dynamicMethod serves its schema, instances, builder and a lazily built
 * parser.
 */
package unnamed;

public final class FsPayloadWrapper extends ProtoMessage2 implements MessageSchemaOwner {
    private FsPayloadWrapper() {}
    public Object payload;
    public int payloadCase;

    static {
        ProtoMessage2.z(FsPayloadWrapper.class, DEFAULT_INSTANCE = new FsPayloadWrapper());
    }

    // Generated-message operation selected by i.
    @Override
    public final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // The schema array has four strings followed by four message classes:
                // FsPageLoadEvent, FsUserActionEvent, FsDataFetchEvent and FsNavigationEvent.
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", FsPageLoadEvent.class, FsUserActionEvent.class, FsDataFetchEvent.class, FsNavigationEvent.class});
            case 3:
                return new FsPayloadWrapper();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                // After the first i=7 call stores the parser, later calls return it without
                // entering the lock.
                if (parser == null) {
                    synchronized (FsPayloadWrapper.class) {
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

    public static final FsPayloadWrapper DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    /**
     * bitField0 and envelope are declared below the static fields but are still ordinary instance
     * fields, defaulting to 0 and null in each new instance.
     */
    public int bitField0;
    public FsRequestEnvelope envelope;
}

/*
 * Message with three string fields, two long millisecond fields, a traceId list and four nested
 * message references. dynamicMethod serves its schema, instances, builder and a parser built on
 * first use.
 */
package unnamed;

public final class FsRequestEnvelope extends ProtoMessage2 implements MessageSchemaOwner {
    private FsRequestEnvelope() {}

    public int bitField0;
    /**
     * The four nested message fields are null on every new instance until they are assigned.
     */
    public FsDeviceContext deviceContext;
    public long endTimeMillis;
    public FsErrorInfo errorInfo;
    public String pageName = "";
    public String requestId = "";
    public long startTimeMillis;
    public FsClientContext clientContext;
    /**
     * traceId starts as the shared EmptyList2.INSTANCE rather than as a list created per instance.
     */
    public ProtoList traceId = EmptyList2.INSTANCE;
    public String userId = "";
    public FsSessionInfo sessionInfo;

    static {
        ProtoMessage2.z(FsRequestEnvelope.class, DEFAULT_INSTANCE = new FsRequestEnvelope());
    }

    // Generated-message operation selected by i.
    @Override
    public final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // The schema array holds twelve entries, all strings except FsTimingRecord.class
                // in third position.
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FsTimingRecord.class, "", "", "", "", "", "", "", "", ""});
            case 3:
                return new FsRequestEnvelope();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The first i=7 call builds and stores the parser under the class lock; later
                // calls return it without locking.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (FsRequestEnvelope.class) {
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

    public static final FsRequestEnvelope DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
}

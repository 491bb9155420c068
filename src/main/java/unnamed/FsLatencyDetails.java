/*
 * Message with a duration, a label, a retry count, a stage and a bitField0 integer. dynamicMethod
 * serves its schema, default instance, new instances, builder and a parser built on first use.
 */
package unnamed;

public final class FsLatencyDetails extends ProtoMessage2 implements MessageSchemaOwner {
    private FsLatencyDetails() {}
    public int bitField0;
    public int durationMillis;
    public String label = "";
    public int retryCount;
    public int stage;

    static {
        ProtoMessage2.z(FsLatencyDetails.class, DEFAULT_INSTANCE = new FsLatencyDetails());
    }

    // Generated-message operation selected by i.
    @Override
    public final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // The array has eight entries: three strings, LATENCY_DETAILS_VERIFIER, then two
                // pairs of a string followed by LATENCY_DETAILS_SHARED_VERIFIER, so the same
                // verifier object serves two entries.
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", EnumVerifier3.LATENCY_DETAILS_VERIFIER, "", EnumVerifier3.LATENCY_DETAILS_SHARED_VERIFIER, "", EnumVerifier3.LATENCY_DETAILS_SHARED_VERIFIER});
            case 3:
                return new FsLatencyDetails();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                // If two threads both see PARSER as null, the second finds it already set under
                // the class lock and returns the parser the first thread built.
                if (parser == null) {
                    synchronized (FsLatencyDetails.class) {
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

    public static final FsLatencyDetails DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
}

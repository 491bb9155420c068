/*
 * Message with name, sessionId and appId strings, start and end times as longs, a kuw payload and
 * a bitField0 integer. dynamicMethod serves its schema, instances, builder and parser.
 */
package unnamed;

public final class FsTimingRecord extends ProtoMessage2 implements MessageSchemaOwner {
    /**
     * The constructor sets sessionId, appId and payload itself, while name takes its value from
     * its field initializer, which runs before this constructor body.
     */
    private FsTimingRecord() {
        EmptyList2 emptyList2 = EmptyList2.INSTANCE;
        sessionId = "";
        appId = "";
        payload = kuw.b;
    }

    // Generated-message operation selected by i.
    @Override
    public final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // The schema array holds seven string entries and no class objects.
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new FsTimingRecord();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (FsTimingRecord.class) {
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

    public String name = "";
    public String sessionId;
    public kuw payload;
    public long endTimeMillis;
    public int bitField0;
    public long startTimeMillis;
    public String appId;

    static {
        // This block sits above the DEFAULT_INSTANCE declaration, which is allowed because
        // DEFAULT_INSTANCE is a blank final assigned by simple name. PARSER has no initializer, so
        // it stays null until the first i=7 call.
        FsTimingRecord fsTimingRecord = new FsTimingRecord();
        DEFAULT_INSTANCE = fsTimingRecord;
        ProtoMessage2.z(FsTimingRecord.class, fsTimingRecord);
    }

    public static final FsTimingRecord DEFAULT_INSTANCE;

    private static volatile ProtoParser PARSER;
}

/*
 * Message type holding a SyncOption in settings plus a private int bitField0. dynamicMethod
 * dispatches on the selector minus one: selectors 1 and 3 to 7 give the byte 1, two-entry schema
 * info, a new instance, a builder, the default instance or the parser. Any other selector gives
 * null.
 */
package unnamed;

public final class SyncRequest2 extends ProtoMessage2 implements MessageSchemaOwner {

    private static volatile ProtoParser PARSER;
    public static final SyncRequest2 DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * Null until set; the default instance leaves it null.
     */
    public SyncOption settings;

    static {
        SyncRequest2 instance = new SyncRequest2();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(SyncRequest2.class, (ProtoMessage2)instance);
    }

    private SyncRequest2() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        ProtoParser parser;
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 2:
                Object[] fields = new Object[]{"", ""};
                SyncRequest2 defaultInstance = DEFAULT_INSTANCE;
                return new SchemaInfo((MessageSchemaOwner)defaultInstance, "", fields);
            case 3:
                return new SyncRequest2();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                // The first read without the lock skips locking once PARSER is set, and volatile
                // makes the published parser visible to other threads.
                if (parser == null) {
                    synchronized(SyncRequest2.class) {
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
}

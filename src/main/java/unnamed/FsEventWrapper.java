/*
 * Message with an integer status, a nested FsPayloadWrapper event and a bitField0 integer.
 * dynamicMethod serves its schema, default instance, new instances, builder and parser by index.
 */
package unnamed;

public final class FsEventWrapper extends ProtoMessage2 implements MessageSchemaOwner {
    private FsEventWrapper() {}
    public int bitField0;
    public int status;
    /**
     * event is null on a new instance until it is assigned, so check it before use.
     */
    public FsPayloadWrapper event;

    static {
        ProtoMessage2.z(FsEventWrapper.class, DEFAULT_INSTANCE = new FsEventWrapper());
    }

    // Generated-message operation selected by i.
    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // i=4 (index 3) returns a fresh empty instance, while i=6 (index 5) returns the single
        // shared default.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // Three strings precede EnumVerifier3.EVENT_WRAPPER_VERIFIER in the schema array.
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", EnumVerifier3.EVENT_WRAPPER_VERIFIER});
            case 3:
                return new FsEventWrapper();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (FsEventWrapper.class) {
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

    public static final FsEventWrapper DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
}

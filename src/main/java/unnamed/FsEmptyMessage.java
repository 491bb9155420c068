/*
 * Fieldless message type. Its private constructor is reached only from the static block and from
 * dynamicMethod with i=4, and a parser is built once, on first request.
 */
package unnamed;

public final class FsEmptyMessage extends ProtoMessage2 implements MessageSchemaOwner {
    private FsEmptyMessage() {
        kuw unused = kuw.b;
    }

    // Generated-message operation selected by i.
    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Worked example: i=7 gives i-1=6 and returns the cached or newly built parser; i=1
        // returns byte 1, and both i=2 and i=8 yield null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FsEmptyMessage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (FsEmptyMessage.class) {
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

    public static final FsEmptyMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;

    static {
        // This runs during class initialization, so the default instance exists before any
        // dynamicMethod call can read it.
        FsEmptyMessage fsEmptyMessage = new FsEmptyMessage();
        DEFAULT_INSTANCE = fsEmptyMessage;
        ProtoMessage2.z(FsEmptyMessage.class, fsEmptyMessage);
    }
}

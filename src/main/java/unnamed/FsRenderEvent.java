/*
 * Fieldless message type. dynamicMethod answers by index using a default instance made during
 * class initialization and a parser made the first time i=7 is requested.
 */
package unnamed;

public final class FsRenderEvent extends ProtoMessage2 implements MessageSchemaOwner {
    private FsRenderEvent() {}

    // Generated-message operation selected by i.
    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // i=1 always gives byte 1 for this type; i=2, i=8 and larger values fall through to null
        // without side effects.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FsRenderEvent();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local copy avoids a second volatile read on the fast path, and the
                // synchronized re-read stops two threads from each storing a new ParserFactory.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (FsRenderEvent.class) {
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

    public static final FsRenderEvent DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;

    static {
        FsRenderEvent fsRenderEvent = new FsRenderEvent();
        DEFAULT_INSTANCE = fsRenderEvent;
        ProtoMessage2.z(FsRenderEvent.class, fsRenderEvent);
    }
}

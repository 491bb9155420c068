/*
 * Message holding one payload object together with an integer payloadCase. dynamicMethod serves
 * its schema, instances, builder and a lazily built parser from shared static fields.
 */
package unnamed;

public final class FsEventPayload extends ProtoMessage2 implements MessageSchemaOwner {
    private FsEventPayload() {}

    /**
     * payloadCase starts at 0 and payload starts at null until they are set.
     */
    public int payloadCase;
    public Object payload;

    static {
        ProtoMessage2.z(FsEventPayload.class, DEFAULT_INSTANCE = new FsEventPayload());
    }

    // Generated-message operation selected by i.
    @Override
    public final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // The schema array lists two strings and then nine message classes, from
                // FsAssetPackEvent to FsFlagEvent, in that order.
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FsAssetPackEvent.class, FsAssetMapEvent.class, FsEmptyMessage.class, FsEngineInitEvent.class, FsRenderEvent.class, FsStorageEvent.class, FsPageSetUpEvent.class, FsDecodeEvent.class, FsFlagEvent.class});
            case 3:
                return new FsEventPayload();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                // Parser creation uses double-checked locking on the volatile PARSER, so only one
                // ParserFactory is ever stored, even when the first calls arrive concurrently.
                if (parser == null) {
                    synchronized (FsEventPayload.class) {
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

    public static final FsEventPayload DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
}

/*
 * Message type with no fields of its own. dynamicMethod answers every request index from a default
 * instance created once when the class loads, and from a parser built on first use.
 */
package unnamed;

public final class FsAssetPackEvent extends ProtoMessage2 implements MessageSchemaOwner {
    private FsAssetPackEvent() {}

    // Generated-message operation selected by i.
    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Subtracting one maps i=1 to the initialized byte, i=3 to the schema, i=4 to a new
        // instance, i=5 to a builder, i=6 to the default instance and i=7 to the parser; i=2 and
        // i=8 fall through to null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FsAssetPackEvent();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (FsAssetPackEvent.class) {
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

    public static final FsAssetPackEvent DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;

    static {
        FsAssetPackEvent fsAssetPackEvent = new FsAssetPackEvent();
        DEFAULT_INSTANCE = fsAssetPackEvent;
        ProtoMessage2.z(FsAssetPackEvent.class, fsAssetPackEvent);
    }
}

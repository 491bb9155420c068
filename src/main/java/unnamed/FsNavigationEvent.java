/*
 * Fieldless message type. dynamicMethod hands out a schema built with a null object array, new
 * instances, a builder, the default instance and a lazily created parser.
 */
package unnamed;

public final class FsNavigationEvent extends ProtoMessage2 implements MessageSchemaOwner {
    private FsNavigationEvent() {}

    // Generated-message operation selected by i.
    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // The switch runs on i-1: i=3 builds a new SchemaInfo on each call, whereas i=6 and i=7
        // return objects held in static fields.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FsNavigationEvent();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (FsNavigationEvent.class) {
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

    public static final FsNavigationEvent DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;

    static {
        // The static block sits after the field declarations, and DEFAULT_INSTANCE is assigned
        // exactly once here during class initialization.
        FsNavigationEvent fsNavigationEvent = new FsNavigationEvent();
        DEFAULT_INSTANCE = fsNavigationEvent;
        ProtoMessage2.z(FsNavigationEvent.class, fsNavigationEvent);
    }
}

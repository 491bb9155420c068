/*
 * Protocol message holding one int display style. All generated operations are routed through
 * dynamicMethod, and a parser is made on the first request for one.
 */
package unnamed;

/** How the add-bank flow is shown: its {@link DisplayStyle} number. */
public final class DisplayConfig extends ProtoMessage2 implements MessageSchemaOwner {
    /**
     * Built lazily with double-checked locking; volatile makes the finished parser visible to
     * other threads.
     */
    private static volatile ProtoParser PARSER;
    public static final DisplayConfig DEFAULT_INSTANCE;
    /** A {@link DisplayStyle} number. */
    public int displayStyle;

    private DisplayConfig() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation numbers are shifted down by one. Operation 1 gives byte 1, 3 gives schema
        // info, 4 a new message, 5 a builder, 6 the default instance and 7 the parser. Any other
        // number gives null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DisplayConfig();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reading the volatile field into a local once means the common path, where the
                // parser already exists, does a single volatile read.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (DisplayConfig.class) {
                        // Read again under the lock in case another thread finished building the
                        // parser while this one waited.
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

    static {
        // Runs at class load, before any call into dynamicMethod can read DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new DisplayConfig();
        ProtoMessage2.registerDefaultInstance(DisplayConfig.class, DEFAULT_INSTANCE);
    }
}

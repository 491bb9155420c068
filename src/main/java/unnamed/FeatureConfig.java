/*
 * A message holding bitField0 and a list of entries. The static block at the end creates and
 * registers the default instance when the class loads, before any dynamicMethod call.
 * dynamicMethod maps operation minus one to the byte 1, schema info, a new instance, a builder,
 * the default instance and a parser. The parser is built lazily under the class lock and published
 * through a volatile field.
 */
package unnamed;

/** Feature weights of contact suggestions. */
public final class FeatureConfig extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final FeatureConfig DEFAULT_INSTANCE;

    public int bitField0;
    /**
     * Each instance, the default one included, gets its own empty MessageList as it is
     * constructed.
     */
    public ProtoList entries = new MessageList<>();

    private FeatureConfig() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // For example, operation 4 reaches case 3 and returns a new FeatureConfig, while operation
        // 2 reaches case 1, which is absent and so returns null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // The schema info is built with null in place of a list of field objects.
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FeatureConfig();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is read into a local, tested, and tested again under the lock, so only
                // one ParserFactory is ever stored.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (FeatureConfig.class) {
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
        DEFAULT_INSTANCE = new FeatureConfig();
        ProtoMessage2.registerDefaultInstance(FeatureConfig.class, DEFAULT_INSTANCE);
    }
}

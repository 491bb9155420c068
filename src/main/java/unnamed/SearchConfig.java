/*
 * A generated-style message holding search logging metadata, with a default instance registered
 * when the class loads and a shared parser built on first request.
 */
package unnamed;

/** Configuration of a people search: the metadata logged with its results. */
public final class SearchConfig extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final SearchConfig DEFAULT_INSTANCE;

    public int bitField0;
    public LogParams metadata;

    private SearchConfig() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // The switch is on operation minus one: 1 returns the byte 1, 3 the schema info, 4 a new
        // instance, 5 a builder, 6 the default and 7 the parser, while 2 and any other value
        // return null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SearchConfig();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER ensures at most one parser is
                // built, even when calls run at the same time.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SearchConfig.class) {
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
        DEFAULT_INSTANCE = new SearchConfig();
        ProtoMessage2.registerDefaultInstance(SearchConfig.class, DEFAULT_INSTANCE);
    }
}

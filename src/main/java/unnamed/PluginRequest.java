/*
 * A message with three string fields that start empty rather than null, plus info and metadata
 * message fields. A default instance is made and registered when the class loads. dynamicMethod
 * returns, by operation code, one of six results: a flag byte, the schema, a fresh instance, a
 * builder, that default, or a lazily created parser.
 */
package unnamed;

/**
 * A request a microapp sends to one of its plugins: the caller/request ids, the metadata of the
 * microapp that sent it, and its arguments as JSON text.
 */
public final class PluginRequest extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final PluginRequest DEFAULT_INSTANCE;

    public RequestInfo info;
    public MicroappMetadata metadata;
    /** The request's JSON payload. */
    public String payload = "";
    /** The plugin arguments as a JSON object. */
    public String args = "";
    /** The plugin arguments as raw JSON text, passed on unparsed. */
    public String argsJson = "";
    public int bitField0;

    private PluginRequest() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Codes are shifted down by one before matching: code 1 gives the byte 1, code 3 the
        // schema and code 7 the parser. Code 2, and any code above 7, returns null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PluginRequest();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation. PARSER is volatile, so a parser published by one thread
                // is seen fully built by others. The second read inside the lock stops two racing
                // threads from both installing one.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PluginRequest.class) {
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
        DEFAULT_INSTANCE = new PluginRequest();
        ProtoMessage2.registerDefaultInstance(PluginRequest.class, DEFAULT_INSTANCE);
    }
}

/*
 * A message class with no fields of its own. dynamicMethod answers the runtime's numbered
 * requests, and the parser is made lazily once and shared.
 */
package unnamed;

/** Metadata of a cached server-state response (protobuf-lite), parsed from the cache payload. */
public final class ResponseMetadata extends ProtoMessage2 implements MessageSchemaOwner {
    public static final ResponseMetadata DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;

    static {
        // Built and registered at class load, before any dynamicMethod call can ask for the
        // default.
        ResponseMetadata defaultInstance = new ResponseMetadata();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(ResponseMetadata.class, defaultInstance);
    }

    private ResponseMetadata() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Codes shift down by one: 1 gives byte 1, 3 the schema info with a null object array, 4 a
        // new instance, 5 a builder, 6 the default and 7 the parser. 2 and other codes return
        // null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ResponseMetadata();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Reads the volatile field into a local, so the fast path reads it once.
                ProtoParser p = parser;
                if (p == null) {
                    // The lock plus a second check makes racing threads create only one
                    // ParserFactory; later threads reuse it.
                    synchronized (ResponseMetadata.class) {
                        p = parser;
                        if (p == null) {
                            parser = p = new ParserFactory(DEFAULT_INSTANCE);
                        }
                    }
                }
                return p;
            }
            default:
                return null;
        }
    }
}

/*
 * Protocol message with the fields status, bitField0 and thing. dynamicMethod serves its schema,
 * new instances, builder, default instance and a parser that is created on first use.
 */
package unnamed;

/** The get document response protocol message; its fields hold the values the app reads from it. */
public class GetDocumentResponse extends ProtoMessage2 implements MessageSchemaOwner {
    public static final GetDocumentResponse DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;

    public Object status;
    public int bitField0;
    public Object thing;

    protected GetDocumentResponse() {
    }

    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    public Object dynamicMethod(int method, Object arg) {
        // The argument is shifted down by one: method 1 lands on case 0 and returns the byte 1,
        // while method 2 matches no case and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new GetDocumentResponse();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile parser is read once into a local and checked again under the class
                // lock, so only one ParserFactory is built and later calls skip the lock.
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (GetDocumentResponse.class) {
                        result = parser;
                        if (result == null) {
                            result = new ParserFactory(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }

    static {
        // Runs at class load, so DEFAULT_INSTANCE is set and registered before any dynamicMethod
        // call can return it.
        DEFAULT_INSTANCE = new GetDocumentResponse();
        ProtoMessage2.registerDefaultInstance(GetDocumentResponse.class, DEFAULT_INSTANCE);
    }
}

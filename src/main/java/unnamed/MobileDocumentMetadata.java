/*
 * Message class with one int status code and a presence bit field. dynamicMethod answers numbered
 * requests, mainly by handing out the shared default instance, which the static block creates and
 * registers when the class loads, or by building new objects and the lazily made parser.
 */
package unnamed;

/** Metadata of a mobile document: its status code. */
public final class MobileDocumentMetadata extends ProtoMessage2 implements MessageSchemaOwner {
    /**
     * Volatile, so a parser published by one thread is fully visible to the others.
     */
    private static volatile ProtoParser PARSER;
    public static final MobileDocumentMetadata DEFAULT_INSTANCE;

    public int bitField0;
    public int statusCode;

    private MobileDocumentMetadata() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Requests are numbered from 1, hence the minus one. For example, 1 gives byte 1, 4 gives
        // a new empty message, 6 gives the default instance, 7 gives the parser, and 2 or anything
        // unlisted gives null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MobileDocumentMetadata();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once into a local, so a parser that already exists
                // costs only a single volatile read.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (MobileDocumentMetadata.class) {
                        // Checked again under the class lock, so two threads racing here still
                        // store only one ParserFactory.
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
        // Must run before any parsing, because requests 3 to 7 use DEFAULT_INSTANCE, which is null
        // until this line runs.
        DEFAULT_INSTANCE = new MobileDocumentMetadata();
        ProtoMessage2.registerDefaultInstance(MobileDocumentMetadata.class, DEFAULT_INSTANCE);
    }
}

/*
 * A protocol-buffer message with no fields. dynamicMethod answers the runtime's requests by
 * operation number: the initialized marker, the schema, new instances, a builder, the default
 * instance and a lazily made parser. The static block creates the default instance and registers
 * it before any of these requests can be served.
 */
package unnamed;

/** The logging metadata of a visual element (what is logged with a screen's impressions). */
public final class LoggingMetadata extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final LoggingMetadata DEFAULT_INSTANCE;

    private LoggingMetadata() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // The switch is on operation - 1, so case 0 handles operation 1; operation 2 and any
        // unknown number fall to default and return null.
        switch (operation - 1) {
            case 0:
                // Always reports the message as initialized.
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new LoggingMetadata();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read without a lock, and only a
                // null result takes the class lock and checks again, so at most one ParserFactory
                // is ever stored.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (LoggingMetadata.class) {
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
        DEFAULT_INSTANCE = new LoggingMetadata();
        // Registering under the class lets the runtime find the default instance by class.
        ProtoMessage2.registerDefaultInstance(LoggingMetadata.class, DEFAULT_INSTANCE);
    }
}

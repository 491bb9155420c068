/*
 * A protobuf-style message with four public fields and one static default instance, which is
 * registered with ProtoMessage2 when the class loads. dynamicMethod answers numbered requests from
 * the base class. It returns a flag byte, the schema info, a new empty message, a builder, the
 * default instance, or a parser that is created lazily once and then cached.
 */
package unnamed;

/** Network request log entry: method type (bit 1), response size (bit 4) and network state code (bit 8). */
public final class LogMessage extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final LogMessage DEFAULT_INSTANCE;
    /** Same instance as {@link #DEFAULT_INSTANCE}. */
    public static final LogMessage defaultInstance;

    public int bits;
    public int type;
    public long time;
    public int code;

    private LogMessage() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // The switch is keyed on operation minus one, so operation 1 returns the byte 1 and
        // operation 7 returns the parser. Operation 2, or any unlisted value, returns null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new LogMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without the lock, then
                // checked again inside the lock, so two threads cannot each create a parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (LogMessage.class) {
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
        // The default instance is created before it is registered, and defaultInstance refers to
        // the same object, so the two names are equal by reference.
        DEFAULT_INSTANCE = new LogMessage();
        defaultInstance = DEFAULT_INSTANCE;
        ProtoMessage2.registerDefaultInstance(LogMessage.class, DEFAULT_INSTANCE);
    }
}

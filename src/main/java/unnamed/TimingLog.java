/*
 * Timing message whose bits field records which optional fields are set. dynamicMethod serves the
 * default instance, new instances and builders, plus one parser that is made lazily and shared by
 * all callers.
 */
package unnamed;

/** Timing of a logged event: start time (bit 1), end time (bit 2), time taken (bit 4) and inner count (bit 16). */
public final class TimingLog extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final TimingLog DEFAULT_INSTANCE;
    /** Same instance as {@link #DEFAULT_INSTANCE}. */
    public static final TimingLog defaultInstance;

    public int bits;
    public long startTime;
    public long endTime;
    public long takenTime;
    public int innerCount;
    private TimingLog() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // The operation number is shifted down by one: 1 gives the byte 1, 3 schema info, 4 a new
        // instance, 5 a builder, 6 the default instance and 7 the parser.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TimingLog();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked: once set, the volatile PARSER is read without the lock, and the
                // second read under the class lock stops two threads from each making a parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (TimingLog.class) {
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
        DEFAULT_INSTANCE = new TimingLog();
        defaultInstance = DEFAULT_INSTANCE;
        ProtoMessage2.registerDefaultInstance(TimingLog.class, DEFAULT_INSTANCE);
    }
}

/*
 * Generated-style message for the stored backoff: its fields hold the boot count and the start and
 * end uptime of the window, and dynamicMethod answers the runtime's numbered requests for a
 * schema, new instances, a builder, the default instance or the shared parser.
 */
package unnamed;

/** Stored backoff of the enforcement server calls: boot count and device-uptime window during which calls are skipped. */
public final class BackoffState extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final BackoffState DEFAULT_INSTANCE;

    public int bootCount;
    public DurationProto startUptime;
    public DurationProto endUptime;
    public int bitField0;
    /** Device uptime (elapsedRealtime) of the last failure that asked for backoff; kept in memory only. */
    public final java.util.concurrent.atomic.AtomicLong lastFailureTime = new java.util.concurrent.atomic.AtomicLong();

    private BackoffState() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Requests are numbered from 1: 1 gives 1 as a byte, 3 the schema info, 4 a new instance,
        // 5 a builder, 6 the default and 7 the parser; 2 and any other number give null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new BackoffState();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local and read again under the class
                // lock, so only one ParserFactory is ever made and other threads see it fully
                // built.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (BackoffState.class) {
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
        // The default instance is made and registered once at class load, before any dynamicMethod
        // call can return it.
        DEFAULT_INSTANCE = new BackoffState();
        ProtoMessage2.registerDefaultInstance(BackoffState.class, DEFAULT_INSTANCE);
    }
}

/*
 * Settings message with host, retry and logging fields; dynamicMethod gives ProtoMessage2 the
 * default instance, new instances, an EventMessageBuilder and one parser built on first request.
 */
package unnamed;

/** Settings message sent when the host initializes the program: host name, retry and logging options. */
public final class RequestSettings extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final RequestSettings DEFAULT;

    public int logSampleRate;
    public int priorityLevel;
    /**
     * Starts as "" rather than null; the other defaults of a fresh instance are zeros, false and a
     * null scoringConfig.
     */
    public String hostName = "";
    public int retryLimit;
    public boolean cacheResults;
    public VolumeSettings scoringConfig;
    public long minRetryDelayMillis;
    public long maxRetryDelayMillis;
    public boolean logEnabled;

    private RequestSettings() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation picks schema info, a new instance, a builder, the default instance or the parser.
        switch (operation - 1) {
            case 0:
                // Operation 1 answers with the byte 1, while operation 2 and unknown operations
                // get null.
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT, "", null);
            case 3:
                return new RequestSettings();
            case 4:
                return new EventMessageBuilder<>(DEFAULT);
            case 5:
                return DEFAULT;
            case 6:
                // Read once into a local; the recheck under the lock keeps a second thread from
                // replacing a parser that another thread has just built.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RequestSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT);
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
        // Assigned before registration, so the registry and operation 6 both hand out this same
        // instance.
        DEFAULT = new RequestSettings();
        ProtoMessage2.registerDefaultInstance(RequestSettings.class, DEFAULT);
    }
}

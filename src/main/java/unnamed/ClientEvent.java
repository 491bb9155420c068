/*
 * Declares an event log message that a message runtime drives through dynamicMethod. Given an
 * operation code, it returns schema info, a new instance, a builder, the shared default instance
 * or a lazily made parser. The static block builds and registers the default instance when the
 * class loads.
 */
package unnamed;

/** Client event log message: event type, detail, timing and the attached info sub-messages. */
public final class ClientEvent extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final ClientEvent DEFAULT_INSTANCE;
    public static final ClientEvent defaultInstance;

    public int bitField0_;
    public int type_;
    public EventDetail detail_;
    public Object timing_;
    public int bits;
    public TargetInfo targetInfo;
    public LogMessage logMessage;
    public RequestLog requestMessage;
    public Object timingInfo;
    public ClientInfoLog deviceInfo;
    public int eventCode;
    public Object counterInfo;

    private ClientEvent() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation picks schema info, a new instance, a builder, the default instance or the parser.
        switch (operation - 1) {
            // Operation 1 returns 1, and operation 2 falls to the default and returns null.
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ClientEvent();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking re-reads the volatile field under the class lock, so
                // concurrent first calls make only one parser and every caller sees it fully
                // built.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientEvent.class) {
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
        DEFAULT_INSTANCE = new ClientEvent();
        // Both names refer to one object, which is registered right after so lookups by class find
        // it.
        defaultInstance = DEFAULT_INSTANCE;
        ProtoMessage2.registerDefaultInstance(ClientEvent.class, DEFAULT_INSTANCE);
    }
}

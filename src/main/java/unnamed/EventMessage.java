/*
 * Message type with string, long and int fields that answers the ProtoMessage2 dynamicMethod
 * protocol. Its codes return schema info, new instances, builders, the shared default instance or
 * a lazily created parser. The static block builds DEFAULT_INSTANCE and registers it with
 * ProtoMessage2 once, when the class loads.
 */
package unnamed;

public final class EventMessage extends ProtoMessage2 implements MessageSchemaOwner {

    public long timestamp;
    /**
     * Every string field starts non-null, so a fresh instance holds no null strings; payload
     * starts null.
     */
    public String name = "";
    public int bitField0;
    public String id = "";
    public String label = "";
    public long duration;
    public String value = "";
    public String source = "";
    public String tag = "";
    public String detail = "";
    public long eventTime;
    public int kind = 0;
    public int count;
    public Object payload;

    public static final EventMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    private EventMessage() {}

    static {
        EventMessage defaultInstance = new EventMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(EventMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // The code is shifted down by one before dispatch. For example, 7 becomes 6 and returns
        // the parser, while 2 becomes 1 and falls to default, returning null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);

            case 2: {
                Object[] objArray = new Object[] {
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        EventEnumVerifier.verifier
                };
                return new SchemaInfo(DEFAULT_INSTANCE, "", objArray);
            }

            case 3:
                return new EventMessage();

            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            // Double-checked locking: the volatile PARSER is read without the lock, then re-read
            // under the class lock, so only one ParserFactory is stored.
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (EventMessage.class) {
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
}

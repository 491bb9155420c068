/*
 * Message type with an entries list and a message string. Its dynamicMethod uses an if chain with
 * the same codes as the switch-based types, and its schema array names DeviceInfoMessage.class.
 */
package unnamed;

public final class ResponseMessage extends ProtoMessage2 implements MessageSchemaOwner {
    public ProtoList entries;
    private static volatile MessageParser PARSER;
    public int bitField;
    public static final ResponseMessage DEFAULT_INSTANCE;
    public String message;

    private ResponseMessage() {
        entries = EmptyList2.EMPTY;
        message = "";
    }

    static {
        ResponseMessage defaultInstance = new ResponseMessage();
        ProtoMessage2.registerDefaultInstance(ResponseMessage.class, defaultInstance);
        // DEFAULT_INSTANCE is assigned after registerDefaultInstance returns, so any code reached
        // from that call that reads the field still sees null.
        DEFAULT_INSTANCE = defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // For example, methodToInvoke 6 gives action 5 and returns the default instance. Action 1,
        // or any action outside 0 and 2 to 6, returns null.
        int action = methodToInvoke - 1;
        if (action == 0) {
            return (byte) 1;
        }
        if (action == 2) {
            Object[] values = new Object[]{
                    "",
                    "",
                    DeviceInfoMessage.class,
                    ""
            };
            return new SchemaInfo(DEFAULT_INSTANCE, "", values);
        }
        if (action == 3) {
            return new ResponseMessage();
        }
        if (action == 4) {
            return new ProtoBuilder<>(DEFAULT_INSTANCE);
        }
        if (action == 5) {
            return DEFAULT_INSTANCE;
        }
        if (action == 6) {
            // The field is re-read under the lock, so concurrent first calls create only one
            // parser.
            MessageParser parser = PARSER;
            if (parser == null) {
                synchronized (ResponseMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new ParserFactory(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        return null;
    }
}

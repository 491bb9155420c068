/*
 * Message type with cameraId and lensFacing strings, a nested ResponseMessage, a count and an
 * options list. It answers dynamicMethod like the other ProtoMessage2 types here. Its schema array
 * names TokenMessage.class and EnumVerifier.verifier2 among its entries.
 */
package unnamed;

public final class RequestMessage extends ProtoMessage2 implements MessageSchemaOwner {

    public String cameraId = "";
    public String lensFacing = "";
    public int bitField;
    /**
     * settings stays null until it is set; it is not filled from ResponseMessage.DEFAULT_INSTANCE.
     */
    public ResponseMessage settings;
    public int count;
    public ProtoList options;

    public static final RequestMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    private RequestMessage() {
        // Every new instance starts with the shared EmptyList2.EMPTY list rather than a list of
        // its own.
        options = EmptyList2.EMPTY;
    }

    static {
        RequestMessage defaultInstance = new RequestMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(RequestMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);

            case 2: {
                Object[] objArray = new Object[] {
                        "",
                        "",
                        "",
                        "",
                        EnumVerifier.verifier2,
                        "",
                        TokenMessage.class,
                        ""
                };
                return new SchemaInfo(DEFAULT_INSTANCE, "", objArray);
            }

            case 3:
                return new RequestMessage();

            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6: {
                // PARSER is volatile, so a parser stored under the lock is seen fully built by
                // callers that skip the lock.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (RequestMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            default:
                return null;
        }
    }
}

/*
 * Small message type with a label string and a boolean flag. It follows the same dynamicMethod
 * dispatch as the other ProtoMessage2 types here, with a default instance registered when the
 * class loads.
 */
package unnamed;

public final class LabelMessage extends ProtoMessage2 implements MessageSchemaOwner {

    public String label = "";
    public boolean enabled;
    private int bitField;

    public static final LabelMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    private LabelMessage() {}

    static {
        LabelMessage defaultInstance = new LabelMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(LabelMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodNameCode, Object newValue) {
        // Code 1 returns byte 1, autoboxed to Byte. Code 3 returns schema info, 4 a new
        // LabelMessage, 5 a builder on the default, 6 the default and 7 the parser. Every other
        // code returns null.
        switch (methodNameCode - 1) {
            case 0:
                return (byte) 1;

            case 2: {
                Object[] schemaFields = new Object[] {"", "", ""};
                return new SchemaInfo(DEFAULT_INSTANCE, "", schemaFields);
            }

            case 3:
                return new LabelMessage();

            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6: {
                // Double-checked, so only the first caller under the class lock creates the
                // ParserFactory.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LabelMessage.class) {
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

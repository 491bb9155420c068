/*
 * Message type with a single token string, registered once as the default instance, that answers
 * the same dynamicMethod codes as the other ProtoMessage2 types here.
 */
package unnamed;

public final class TokenMessage extends ProtoMessage2 implements MessageSchemaOwner {

    public String token;
    private int bitField;

    public static final TokenMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    private TokenMessage() {
        // token starts non-null, so readers of a fresh or default instance always get a string.
        token = "";
    }

    static {
        TokenMessage defaultInstance = new TokenMessage();
        ProtoMessage2.registerDefaultInstance(TokenMessage.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Codes 1, 3, 4, 5, 6 and 7 are handled after subtracting one; code 2 and all others
        // return null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);

            case 2: {
                Object[] objs = { "", "" };
                return new SchemaInfo(DEFAULT_INSTANCE, "", objs);
            }

            case 3:
                return new TokenMessage();

            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6: {
                // Lazily creates one ParserFactory under the class lock and caches it in the
                // volatile PARSER.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (TokenMessage.class) {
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

/*
 * Declares a message with int flags, header, body, footer, trailer and a title string; the class
 * registers one default instance and dynamicMethod supplies schema, instances, builder, default or
 * parser.
 */
package unnamed;

public final class Document extends ProtoMessage implements MessageAccessor {
    public static final Document DEFAULT_INSTANCE = new Document();
    public int flags;
    public Header header;
    public Body body;
    public Footer footer;
    public Trailer trailer;
    public String title = "";

    static {
        ProtoMessage.registerDefault(Document.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object result;
        // Subtracting one shifts the selector, so i = 5 hits case 4 and returns a builder over the
        // default; i of 1, 2 or above 7 returns null.
        switch (i - 1) {
            case 2:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new Document();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = ProtoMessage.parser(Document.class);
                break;
            default:
                return null;
        }
        return result;
    }

    private Document() {}
}

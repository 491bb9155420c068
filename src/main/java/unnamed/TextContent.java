package unnamed;

/** Text content; b is the text. */
public final class TextContent extends ProtoMessage2 {
    public static final TextContent DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public String b = "";

    static {
        TextContent instance = new TextContent();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(TextContent.class, instance);
    }

    private TextContent() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"b"});
            case 3:
                return new TextContent();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (parser == null) {
                    synchronized (TextContent.class) {
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}

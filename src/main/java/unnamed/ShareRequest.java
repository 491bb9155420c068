package unnamed;

/** A share a microapp asks the sharing service to make for it: its owner, the text, title, website and image. */
public final class ShareRequest extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final ShareRequest DEFAULT_INSTANCE;

    public String ownerId = "";
    public String text = "";
    public String title = "";
    public String websiteUrl = "";
    public String imageUrl = "";

    private ShareRequest() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ShareRequest();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ShareRequest.class) {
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
        DEFAULT_INSTANCE = new ShareRequest();
        ProtoMessage2.registerDefaultInstance(ShareRequest.class, DEFAULT_INSTANCE);
    }
}

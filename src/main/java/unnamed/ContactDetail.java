package unnamed;

public final class ContactDetail extends ProtoMessage2 implements MessageSchemaOwner {

    private static volatile ProtoParser PARSER;
    public static final ContactDetail DEFAULT_INSTANCE;

    static {
        ContactDetail instance = new ContactDetail();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(ContactDetail.class, (ProtoMessage2)instance);
    }

    private ContactDetail() {
        EmptyList2 emptyList = EmptyList2.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        ProtoParser parser;
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 2:
                ContactDetail defaultInstance = DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "\u0000\u0000", null);
            case 3:
                return new ContactDetail();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized(ContactDetail.class) {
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

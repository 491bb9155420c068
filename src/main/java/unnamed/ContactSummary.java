package unnamed;

public final class ContactSummary extends ProtoMessage2 implements MessageSchemaOwner {

    private static volatile ProtoParser PARSER;
    public static final ContactSummary DEFAULT_INSTANCE;

    static {
        ContactSummary instance = new ContactSummary();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(ContactSummary.class, (ProtoMessage2)instance);
    }

    private ContactSummary() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        ProtoParser parser;
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 2:
                ContactSummary defaultInstance = DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "\u0000\u0000", null);
            case 3:
                return new ContactSummary();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized(ContactSummary.class) {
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

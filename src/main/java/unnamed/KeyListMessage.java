package unnamed;

/** The recorded durations sent by record_durations_method: one {@link KeyMessage} per metric. */
public final class KeyListMessage extends ProtoMessage2 implements MessageSchemaOwner {
    public static final KeyListMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;

    /** The recorded metrics, in the order they were sent. */
    public java.util.List<KeyMessage> keys = java.util.Collections.emptyList();

    protected KeyListMessage() {
    }

    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    public Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new KeyListMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (KeyListMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new ParserFactory(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new KeyListMessage();
        ProtoMessage2.registerDefaultInstance(KeyListMessage.class, DEFAULT_INSTANCE);
    }
}

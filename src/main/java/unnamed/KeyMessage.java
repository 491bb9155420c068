package unnamed;

/** One recorded duration: the no-PII label, its start and end (elapsed realtime, ms) and its metric extension. */
public final class KeyMessage extends ProtoMessage2 implements MessageSchemaOwner {
    public static final KeyMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;

    public String keyAlias = "";
    public MetricExtension payload;
    public long timestamp;
    public long expiry;

    protected KeyMessage() {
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
                return new KeyMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (KeyMessage.class) {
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
        DEFAULT_INSTANCE = new KeyMessage();
        ProtoMessage2.registerDefaultInstance(KeyMessage.class, DEFAULT_INSTANCE);
    }
}

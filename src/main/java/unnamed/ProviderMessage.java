/*
 * Generated lite message whose name sits in a oneof: valueCase records which member is set and
 * value holds it, next to bitField and a numeric type. Its default instance is created and
 * registered in the static block, as in ProviderInfo.
 */
package unnamed;

/** Provider of a wallet card: its name (the oneof value) and provider type number. */
public final class ProviderMessage extends ProtoMessage2 {
    public static final ProviderMessage DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public int bitField;
    public int valueCase;
    public Object value;
    public int type;

    static {
        ProviderMessage instance = new ProviderMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ProviderMessage.class, instance);
    }

    private ProviderMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Requests are offset by one: 1 gives the byte 1, 3 the field info naming bitField,
        // valueCase, value and type, 4 a new message, 5 a builder, 6 the default instance and 7
        // the parser; other numbers give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField", "valueCase", "value", "type"});
            case 3:
                return new ProviderMessage();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made lazily under the class lock and published through the
                // volatile field, so all threads share one parser.
                if (parser == null) {
                    synchronized (ProviderMessage.class) {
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

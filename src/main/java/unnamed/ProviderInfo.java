/*
 * Generated lite message with a name, empty by default, and a numeric type. The static block
 * creates and registers the shared default instance, and dynamicMethod answers the runtime's
 * numbered requests, offset by one.
 */
package unnamed;

/** Provider of a wallet card: its name and type number. */
public final class ProviderInfo extends ProtoMessage2 {
    public static final ProviderInfo DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public String name = "";
    public int type;

    static {
        ProviderInfo instance = new ProviderInfo();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ProviderInfo.class, instance);
    }

    private ProviderInfo() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Subtracting one maps requests onto the cases: 1 gives the byte 1, 3 the field info, 4 a
        // new message, 5 a builder, 6 the default instance and 7 the parser; other numbers give
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"name", "type"});
            case 3:
                return new ProviderInfo();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation on the volatile field builds the parser only once, even
                // when threads race.
                if (parser == null) {
                    synchronized (ProviderInfo.class) {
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

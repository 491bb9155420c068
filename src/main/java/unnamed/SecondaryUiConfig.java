/*
 * A generated message type with one content field. Its class-load block creates and registers the
 * shared default instance, and dynamicMethod answers the message runtime's requests.
 */
package unnamed;

/** The secondary UI of a promotion and its content. */
public final class SecondaryUiConfig extends ProtoMessage2 implements MessageSchemaOwner {

    public static final SecondaryUiConfig DEFAULT_INSTANCE;
    public Object content;

    static {
        SecondaryUiConfig instance = new SecondaryUiConfig();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(SecondaryUiConfig.class, instance);
    }


    private SecondaryUiConfig() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Selectors are shifted by one, so method 3 reaches case 2 (schema info) and method 7
        // reaches case 6 (parser); methods 1 and 2 and any value past 7 return null.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SecondaryUiConfig();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(SecondaryUiConfig.class);
            default:
                return null;
        }
    }
}

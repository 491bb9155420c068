/*
 * Protocol message describing a promotion's UI as public fields, with payloadCase kept beside the
 * payload object; a static block registers the default instance that dynamicMethod's numbered
 * cases return or build from.
 */
package unnamed;

/** The UI of a promotion: its type, whether it is a control, and its theme or secondary payload. */
public final class UiConfig extends ProtoMessage2 implements MessageSchemaOwner {

    public static final UiConfig DEFAULT_INSTANCE;
    public boolean isControl;
    public int uiType;
    public int payloadCase;
    public Object payload;

    static {
        UiConfig instance = new UiConfig();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(UiConfig.class, instance);
    }


    private UiConfig() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Example: method 7 reaches case 6 and returns ProtoMessage2.parser for this class;
        // methods 1 and 2 fall to default and return null.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new UiConfig();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(UiConfig.class);
            default:
                return null;
        }
    }
}

/*
 * Message class in the ProtoMessage2 pattern with tone mode, flags, a boolean, a tri-state int and
 * a bit field; its schema info lists no fields. The static block registers the default instance
 * before defaultInstance below is initialized.
 */
package unnamed;

/** Camera capture settings: tone mode, flags and a tri-state option. */
public final class CaptureSettings extends ProtoMessage2 implements MessageSchemaOwner {

    public static final CaptureSettings DEFAULT_INSTANCE;
    public int bitField;
    public int flags;
    public int toneMode;
    public boolean flag;
    public int triState;

    static {
        CaptureSettings instance = new CaptureSettings();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(CaptureSettings.class, instance);
    }

    /**
     * Static initializers run in source order, so this reads the DEFAULT_INSTANCE already set;
     * placed above the static block it would be null.
     */
    public static final CaptureSettings defaultInstance = DEFAULT_INSTANCE;

    private CaptureSettings() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Operations count from 1: 3 schema info, 4 new instance, 5 builder, 6 default instance, 7
        // a parser from ProtoMessage2; every other number, 1 included, returns null.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new CaptureSettings();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(CaptureSettings.class);
            default:
                return null;
        }
    }
}

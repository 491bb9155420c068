package unnamed;

/** Settings of the QR scanner: result filtering, detection queries and what to report. */
public final class QrScannerConfig extends ProtoMessage2 implements MessageSchemaOwner {

    public static final QrScannerConfig DEFAULT_INSTANCE;
    public BoolFlagMessage filterOptions;
    public boolean outputUnrecognized;
    public boolean verbose;
    public CompositeQuery queryOptions;

    static {
        QrScannerConfig instance = new QrScannerConfig();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(QrScannerConfig.class, instance);
    }


    private QrScannerConfig() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new QrScannerConfig();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(QrScannerConfig.class);
            default:
                return null;
        }
    }
}

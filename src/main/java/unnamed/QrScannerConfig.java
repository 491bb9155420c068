/*
 * A message holding the QR scanner settings as public fields. Its shared default instance is
 * created and registered in the static block when the class loads. dynamicMethod switches on the
 * operation minus one: 3 gives schema info with an empty field array, 4 a new empty config, 5 a
 * builder over the default, 6 the default itself, and 7 the parser that ProtoMessage2 keeps for
 * this class. Operation 1, operation 2 and unknown numbers give null.
 */
package unnamed;

/** Settings of the QR scanner: result filtering, detection queries and what to report. */
public final class QrScannerConfig extends ProtoMessage2 implements MessageSchemaOwner {

    public static final QrScannerConfig DEFAULT_INSTANCE;
    public BoolFlagMessage filterOptions;
    public boolean outputUnrecognized;
    public boolean verbose;
    public CompositeQuery queryOptions;
    /** Whether a frame that decoded nothing is still reported, so the scan can be retried. */
    public boolean allowRetry;
    /** Whether the camera is started only once the camera provider has listed the cameras. */
    public boolean useScheduler;
    /** Whether the scan stream starts paused, until the Dart side resumes it. */
    public boolean sendReceipts;
    /** A time limit for starting the scanner; 0 for none. */
    public int timeoutSeconds;

    static {
        QrScannerConfig instance = new QrScannerConfig();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(QrScannerConfig.class, instance);
    }


    private QrScannerConfig() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Case 6 asks ProtoMessage2 for the parser by class and keeps no parser field of its own.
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

package unnamed;

/** State and operations used by BarcodeProtoMapper. */
public final class DetectedFormat {
    public static final DetectedFormat CODE_128 = new DetectedFormat();
    public static final DetectedFormat CODE_39 = new DetectedFormat();
    public static final DetectedFormat CODE_93 = new DetectedFormat();
    public static final DetectedFormat CODABAR = new DetectedFormat();
    public static final DetectedFormat DATA_MATRIX = new DetectedFormat();
    public static final DetectedFormat EAN_13 = new DetectedFormat();
    public static final DetectedFormat EAN_8 = new DetectedFormat();
    public static final DetectedFormat ITF = new DetectedFormat();
    public static final DetectedFormat QR_CODE = new DetectedFormat();
    public static final DetectedFormat UPC_A = new DetectedFormat();
    public static final DetectedFormat UPC_E = new DetectedFormat();
    public static final DetectedFormat PDF417 = new DetectedFormat();
    public static final DetectedFormat AZTEC = new DetectedFormat();
    public static final DetectedFormat TEZ_CODE = new DetectedFormat();
    public boolean value;
    public static final DetectedFormat UNRECOGNIZED = new DetectedFormat();
}

/*
 * Enum of barcode symbologies with the numbers used in scanner messages; name copies the
 * constant's own name at construction.
 */
package unnamed;

/**
 * Barcode symbology as numbered in the scanner's messages; {@link #name} is the name the app's
 * format lists use.
 */
public enum BarcodeFormat {
    CODE_128(1),
    CODE_39(2),
    CODE_93(3),
    CODABAR(4),
    DATA_MATRIX(5),
    EAN_13(6),
    EAN_8(7),
    ITF(8),
    QR_CODE(9),
    UPC_A(10),
    UPC_E(11),
    PDF417(12),
    AZTEC(13),
    TEZ_CODE(14),
    UNRECOGNIZED(-1);

    public final int number;
    public final String name;

    BarcodeFormat(int number) {
        this.number = number;
        // name() is the constant's name, for example QR_CODE, so this field always equals it.
        this.name = name();
    }

    /** Returns the format with the given number, or null if there is none. */
    public static BarcodeFormat forNumber(int number) {
        // Linear scan of all 15 values; UNRECOGNIZED is skipped, so -1 gives null, while 9 gives
        // QR_CODE.
        for (BarcodeFormat format : values()) {
            if (format != UNRECOGNIZED && format.number == number) {
                return format;
            }
        }
        return null;
    }
}

/*
 * Numbers each format by declaration order: CODE_128 is 0, QR_CODE 8 and TEZ_CODE 13, while
 * UNRECOGNIZED takes -1 instead of its ordinal 14.
 */
package unnamed;

/** The barcode formats a scanner result can carry; {@link #value} is the format's wire number. */
public enum DetectedFormat {
    CODE_128,
    CODE_39,
    CODE_93,
    CODABAR,
    DATA_MATRIX,
    EAN_13,
    EAN_8,
    ITF,
    QR_CODE,
    UPC_A,
    UPC_E,
    PDF417,
    AZTEC,
    TEZ_CODE,
    UNRECOGNIZED;

    public final int value;

    DetectedFormat() {
        // The value comes from the ordinal, so inserting or reordering constants shifts every
        // later format's value.
        this.value = "UNRECOGNIZED".equals(name()) ? -1 : ordinal();
    }
}

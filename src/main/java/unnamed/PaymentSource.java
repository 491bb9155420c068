/*
 * Maps payment sources to their wire numbers and back.
 */
package unnamed;

/** Where a payment started ({@link OrderModel#source}). */
public enum PaymentSource {
    SOURCE_UNKNOWN(0),
    /** A scanned QR code. */
    QR_CODE(1),
    /** A UPI request read from an NFC tag. */
    UPI_OVER_NFC(2),
    /** Another app's UPI intent. */
    UPI_INTENT(3);

    private final int number;

    PaymentSource(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /** The source of that number, or null when it is not known. */
    public static PaymentSource forNumber(int number) {
        // A linear search over the constants: 2 gives UPI_OVER_NFC, and 7 gives null.
        for (PaymentSource source : values()) {
            if (source.number == number) {
                return source;
            }
        }
        return null;
    }
}

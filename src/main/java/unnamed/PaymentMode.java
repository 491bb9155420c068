/*
 * Names the two ways a UPI request arrives. fromIntent turns an intent's string extra into one of
 * them.
 */
package unnamed;

/**
 * How a UPI payment request reached the app: an intent from another app (a {@code upi://} link)
 * or a tap on an NFC tag that carries one.
 */
public enum PaymentMode {
    UPI_INTENT,
    UPI_OVER_NFC;

    /** The intent extra that names the mode; a request without it came as a plain UPI intent. */
    public static final String EXTRA = "payment_mode";

    /** The mode an intent names, {@link #UPI_INTENT} when it names none or one not known. */
    public static PaymentMode fromIntent(android.content.Intent intent) {
        // A null intent and a missing extra both fall through to UPI_INTENT.
        String name = intent == null ? null : intent.getStringExtra(EXTRA);
        if (name != null) {
            for (PaymentMode mode : values()) {
                // Matching is on the exact, case-sensitive constant name, so "upi_over_nfc" gives
                // UPI_INTENT.
                if (mode.name().equals(name)) {
                    return mode;
                }
            }
        }
        return UPI_INTENT;
    }
}

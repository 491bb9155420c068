package unnamed;

/** The spans of a payment whose latency is measured ({@link PaymentLatencyLogger}). */
public enum PaymentLatencyEvent {
    /** From the payment screen's fresh start. */
    PAYMENT_STARTED,
    /** Until a QR code payment's screen is shown. */
    QR_CODE_PAYMENT,
    /** Until an NFC payment's screen is shown. */
    NFC_PAYMENT
}

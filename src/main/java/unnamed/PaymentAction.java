package unnamed;

/** A step of the payment-data flow, as its screen records it. */
public enum PaymentAction {
    /** The screen opened on a request. */
    REQUEST_RECEIVED,
    /** The page the screen started for a result answered. */
    RESULT_RECEIVED
}

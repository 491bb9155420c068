/*
 * A mutable slot for one PaymentPayload, null until something sets it.
 */
package unnamed;

/** The payment payload a web payment screen read from its request. */
public final class PaymentResultHolder {
    public PaymentPayload payload;
}

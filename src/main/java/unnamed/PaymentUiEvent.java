/*
 * An immutable carrier for one message string, fixed at construction.
 */
package unnamed;

/** A page of the pay flow asks the payment screen to show a short message. */
public final class PaymentUiEvent {
    public final String message;

    public PaymentUiEvent(String message) {
        this.message = message;
    }
}

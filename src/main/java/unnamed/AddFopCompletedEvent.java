/*
 * An immutable event carrying the added form of payment, which becomes the oneof value of the
 * screen's result.
 */
package unnamed;

/** The add-bank flow added a payment method. */
public final class AddFopCompletedEvent {
    public final FormOfPayment formOfPayment;

    public AddFopCompletedEvent(FormOfPayment formOfPayment) {
        this.formOfPayment = formOfPayment;
    }
}

/*
 * Immutable event that carries the chosen form of payment to its listeners.
 */
package unnamed;

/** The user picked a form of payment on the payment accounts screen. */
public final class CardSelectedEvent {
    public final FormOfPayment formOfPayment;

    public CardSelectedEvent(FormOfPayment formOfPayment) {
        this.formOfPayment = formOfPayment;
    }
}

/*
 * Immutable event that carries the chosen form of payment from the screen to its listeners.
 */
package unnamed;

/** The user picked a form of payment on the payment accounts screen. */
public final class AccountSelectedEvent {
    public final FormOfPayment formOfPayment;

    public AccountSelectedEvent(FormOfPayment formOfPayment) {
        this.formOfPayment = formOfPayment;
    }
}

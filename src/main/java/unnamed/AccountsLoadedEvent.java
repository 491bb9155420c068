/*
 * Immutable event carrying the loaded forms of payment, kept as the given list reference.
 */
package unnamed;

import java.util.List;

/** The payment accounts page loaded the user's forms of payment. */
public final class AccountsLoadedEvent {
    public final List<FormOfPayment> accounts;

    public AccountsLoadedEvent(List<FormOfPayment> accounts) {
        this.accounts = accounts;
    }
}

/*
 * Immutable event carrying the IssuerModel of the chosen bank.
 */
package unnamed;

/** The user picked a bank in the add-bank flow. */
public final class BankSelectedEvent {
    public final IssuerModel issuer;

    public BankSelectedEvent(IssuerModel issuer) {
        this.issuer = issuer;
    }
}

/*
 * Immutable event carrying the UpiAccountInfo the user chose.
 */
package unnamed;

/** The user picked one of the bank's accounts. */
public final class BankAccountSelectedEvent {
    public final UpiAccountInfo account;

    public BankAccountSelectedEvent(UpiAccountInfo account) {
        this.account = account;
    }
}

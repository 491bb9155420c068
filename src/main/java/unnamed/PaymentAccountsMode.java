/*
 * Screen modes, each with a fixed wire number. forNumber maps a stored number back to its mode,
 * giving null for unknown numbers.
 */
package unnamed;

/** What the payment accounts screen was opened for ({@link PaymentAccountsArgs#mode}). */
public enum PaymentAccountsMode {
    /** The list of the user's bank accounts and cards. */
    VIEW_ACCOUNT_LIST(0),
    /** Add one payment account and hand the outcome back. */
    ADD_PAYMENT_ACCOUNT(1),
    /** Pick a form of payment and hand it back. */
    SELECT_FOP_MODEL(2);

    private final int number;

    PaymentAccountsMode(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /** The mode of that number, or null when it is not known. */
    public static PaymentAccountsMode forNumber(int number) {
        // Linear scan over the three values; values() copies the array on each call, which is
        // cheap at this size.
        for (PaymentAccountsMode mode : values()) {
            if (mode.number == number) {
                return mode;
            }
        }
        // Callers must handle null; the accounts peer maps it to VIEW_ACCOUNT_LIST.
        return null;
    }
}

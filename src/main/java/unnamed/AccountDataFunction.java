/*
 * A function whose behavior is picked by kind: FAILURE takes the first branch, and every other
 * value, not just DELEGATE, takes the second.
 */
package unnamed;

/**
 * Functions over the account data a people-autocomplete backend loads, bound to the backend's
 * account: {@link #FAILURE} turns a load failure into that account marked failed (status 3 with
 * the cause); {@link #DELEGATE} puts the backend's delegated account onto the account loaded for
 * the logged-in user.
 */
public final class AccountDataFunction implements Function2 {
    public static final int FAILURE = 0;
    public static final int DELEGATE = 1;

    private final AccountData accountData;
    private final int kind;

    public AccountDataFunction(AccountData accountData, int kind) {
        this.accountData = accountData;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        if (kind == FAILURE) {
            // The input must be a Throwable; anything else throws ClassCastException.
            return accountData.withFailure((Throwable) input);
        }
        // The input must be AccountData. For example, loaded logged-in account "a" and backend
        // delegated account "d" give a copy that still has "a" but now carries "d".
        AccountData loaded = (AccountData) input;
        // Bits 1, 2, 4, 8 and 128 keep the loaded logged-in name, type, status, Gaia id and
        // failure; the delegated fields come from the backend's account.
        return AccountData.copyWith(loaded, loaded.loggedInAccountStatus, accountData.delegatedAccountName,
                accountData.delegatedAccountType, accountData.delegatedAccountGaiaId, null, 1 | 2 | 4 | 8 | 128);
    }
}

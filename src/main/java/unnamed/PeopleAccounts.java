package unnamed;

/**
 * The account the people cache resolved ({@link AccountData}) in the forms its sources take: the
 * recognition scheduler's client state and the device source's account info.
 */
public final class PeopleAccounts {
    private PeopleAccounts() {}

    /** The client state of the account: its login state. */
    public static ClientState clientState(AccountData account) {
        return new ClientState(LoginState.forStatus(account.loggedInAccountStatus));
    }

    /**
     * The account info with the same fields; the gaia id is the effective one (the delegated
     * account's when there is one).
     */
    public static AccountInfo accountInfo(AccountData account) {
        return new AccountInfo(account.loggedInAccountName, account.loggedInAccountType,
                account.loggedInAccountStatus, account.getEffectiveGaiaId(), account.delegatedAccountName,
                account.delegatedAccountType, account.delegatedAccountGaiaId, account.failureCause);
    }
}

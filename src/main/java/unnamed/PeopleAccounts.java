/*
 * A non-instantiable converter from a resolved account to the scheduler's client state.
 */
package unnamed;

/**
 * The account the people cache resolved ({@link AccountData}) in the form the recognition
 * scheduler takes: its client state.
 */
public final class PeopleAccounts {
    private PeopleAccounts() {}

    /** The client state of the account: its login state. */
    public static ClientState clientState(AccountData account) {
        // Builds a new ClientState on every call from the login state that LoginState.forStatus
        // derives from the account's logged-in status.
        return new ClientState(LoginState.forStatus(account.loggedInAccountStatus));
    }
}

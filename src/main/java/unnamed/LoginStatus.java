/*
 * Holds the current login state so that other code can read and update it.
 */
package unnamed;

/** The current login state of the user, as the autocomplete sources see it. */
public final class LoginStatus {
    /** The logged-in state, under the name the recognition scheduler compares with. */
    public static final LoginState SUCCESS_LOGGED_IN = LoginState.SUCCESS_LOGGED_IN;

    /**
     * Because the field is volatile, a state written on one thread is seen by readers on other
     * threads without locking.
     */
    public volatile LoginState state;

    public LoginStatus(LoginState state) {
        this.state = state;
    }
}

package unnamed;

/** The login state of the people-autocomplete client's account. */
public enum LoginState {
    /** The account is logged in; people API lookups may run. */
    SUCCESS_LOGGED_IN
}

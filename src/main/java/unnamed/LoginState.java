/*
 * Three login states, plus a mapping from the numeric status of account data.
 */
package unnamed;

/** The login state of the people-autocomplete client's account. */
public enum LoginState {
    /** Not known yet. */
    UNKNOWN,
    /** The account is logged in; people API lookups may run. */
    SUCCESS_LOGGED_IN,
    /** The account is not logged in. */
    FAILED_NOT_LOGGED_IN;

    /** The state of an account data's login status number (1 unknown, 2 logged in, others not). */
    public static LoginState forStatus(int loginStatus) {
        // Only 1 and 2 have their own states; every other number, such as 0, 3 or a negative
        // value, maps to FAILED_NOT_LOGGED_IN.
        switch (loginStatus) {
            case 1:
                return UNKNOWN;
            case 2:
                return SUCCESS_LOGGED_IN;
            default:
                return FAILED_NOT_LOGGED_IN;
        }
    }
}

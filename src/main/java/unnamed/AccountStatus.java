/*
 * Integer login status constants from 1 to 3; the private constructor prevents instances.
 */
package unnamed;

/** The login status numbers of {@link AccountData#loggedInAccountStatus} (see ProtoParcelUtils.loginStateToString). */
public final class AccountStatus {
    public static final int UNKNOWN = 1;
    public static final int SUCCESS_LOGGED_IN = 2;
    public static final int FAILED_NOT_LOGGED_IN = 3;

    private AccountStatus() {
    }
}

/*
 * Immutable account id for a screen, with the argument key it is stored under.
 */
package unnamed;

/** The account a screen (here: a share sheet) is opened for; its id goes into the screen's arguments. */
public final class AccountHandle {
    /**
     * Same text as AccountId.EXTRA_ACCOUNT_ID, so both write the same extra.
     */
    public static final String ARG_ACCOUNT_ID = "account_id";

    public final int accountId;

    public AccountHandle(int accountId) {
        this.accountId = accountId;
    }
}

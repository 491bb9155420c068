/*
 * Derives values for log events: a status from a throwable, through SetupHelper.classifyError, and
 * a detail string from an account state.
 */
package unnamed;

/** Values of the people-autocomplete log events derived from failures and account state. */
public final class EventHelpers {
    private EventHelpers() {}

    /**
     * The status an event for {@code error} is logged under, as {@link SetupHelper#classifyError}
     * gives it; a failure of no known kind (2) is logged under {@code fallback}.
     */
    public static int statusFromThrowable(Throwable error, int fallback) {
        int status = SetupHelper.classifyError(error);
        // Example: a timeout classifies as 5 and is returned unchanged; an unclassified failure
        // gives 2 and is replaced by fallback.
        return status == 2 ? fallback : status;
    }

    /** The details of an event for an account: its status, and whether it acts for another. */
    public static String toDetails(Object accountState) {
        // Only AccountData gets the structured status and delegation text.
        if (accountState instanceof AccountData) {
            AccountData data = (AccountData) accountState;
            return "accountStatus=" + data.loggedInAccountStatus + " delegated=" + data.hasDelegatedAccount();
        }
        // Any other state is rendered by String.valueOf, so a null state gives the text "null".
        return String.valueOf(accountState);
    }
}

/*
 * Stores the session as a plain Object and casts it to Session only when apply runs. A session of
 * the wrong type therefore fails at apply rather than at construction.
 */
package unnamed;

/**
 * A request to the notifications session to record that notifications of an account were
 * clicked; it is applied to the notifications fetched for the clicked thread. The session runs it.
 */
public final class ClickedNotificationsFunction {
    public final Object session;
    public final AccountKey account;
    public final int kind;

    /** The last argument is not used. */
    public ClickedNotificationsFunction(Object session, AccountKey account, int kind, Object unused) {
        this.session = session;
        this.account = account;
        this.kind = kind;
    }

    /** Applies the click to the fetched notifications (a list); the future ends with EmptyResult. */
    public nyj apply(Object notifications) {
        // notifications must be a List, otherwise this cast throws ClassCastException. The account
        // and kind pass through unchanged.
        return ((Session) session).onNotificationsClicked(account, (java.util.List) notifications, kind);
    }
}

/*
 * Implementations receive one notification together with the account it is for.
 */
package unnamed;

/** Handles the push notifications of one type for an account. */
public interface NotificationHandler {
    void handle(PaisaNotification notification, AccountKey account);
}

/*
 * Forwards account-deleted events to the payment accounts screen's peer.
 */
package unnamed;

/** Hands a {@link AccountDeletedEvent} to the payment accounts screen's peer. */
public final class AccountDeletedEventListener implements ComponentBinder.Listener<AccountDeletedEvent> {
    private final PaymentAccountsActivityPeer peer;

    public AccountDeletedEventListener(PaymentAccountsActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(AccountDeletedEvent event) {
        // The peer is called on the thread that delivers the event.
        peer.onAccountDeleted(event);
    }
}

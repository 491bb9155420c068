/*
 * Forwards each loaded-accounts event, unchanged, to the payment accounts peer. The listener keeps
 * no state beyond that peer.
 */
package unnamed;

/** Hands a {@link AccountsLoadedEvent} to the payment accounts screen's peer. */
public final class AccountsLoadedEventListener implements ComponentBinder.Listener<AccountsLoadedEvent> {
    private final PaymentAccountsActivityPeer peer;

    public AccountsLoadedEventListener(PaymentAccountsActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(AccountsLoadedEvent event) {
        peer.onAccountsLoaded(event);
    }
}

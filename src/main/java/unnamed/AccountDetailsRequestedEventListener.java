/*
 * Forwards requests to show an account's details to the payment accounts screen's peer, unchanged.
 */
package unnamed;

/** Hands a {@link AccountDetailsRequestedEvent} to the payment accounts screen's peer. */
public final class AccountDetailsRequestedEventListener implements ComponentBinder.Listener<AccountDetailsRequestedEvent> {
    private final PaymentAccountsActivityPeer peer;

    public AccountDetailsRequestedEventListener(PaymentAccountsActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(AccountDetailsRequestedEvent event) {
        // The peer gets the same event object.
        peer.onAccountDetailsRequested(event);
    }
}

/*
 * Forwards each selection event, unchanged, to the payment accounts peer, which decides how the
 * screen reacts. The listener keeps no state beyond that peer.
 */
package unnamed;

/** Hands a {@link AccountSelectedEvent} to the payment accounts screen's peer. */
public final class AccountSelectedEventListener implements ComponentBinder.Listener<AccountSelectedEvent> {
    private final PaymentAccountsActivityPeer peer;

    public AccountSelectedEventListener(PaymentAccountsActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(AccountSelectedEvent event) {
        peer.onAccountSelected(event);
    }
}

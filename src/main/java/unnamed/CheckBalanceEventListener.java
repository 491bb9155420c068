/*
 * Relays each CheckBalanceEvent it receives, unchanged, to the peer given at construction, keeping
 * no state of its own.
 */
package unnamed;

/** Hands a {@link CheckBalanceEvent} to the payment accounts screen's peer. */
public final class CheckBalanceEventListener implements ComponentBinder.Listener<CheckBalanceEvent> {
    private final PaymentAccountsActivityPeer peer;

    public CheckBalanceEventListener(PaymentAccountsActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(CheckBalanceEvent event) {
        peer.onCheckBalance(event);
    }
}

/*
 * Binder listener that forwards each BankAccountSelectedEvent unchanged to
 * AddFopActivityPeer.onBankAccountSelected; it keeps no state besides the peer.
 */
package unnamed;

/** Hands a {@link BankAccountSelectedEvent} to the add-payment-method screen's peer. */
public final class BankAccountSelectedEventListener implements ComponentBinder.Listener<BankAccountSelectedEvent> {
    private final AddFopActivityPeer peer;

    public BankAccountSelectedEventListener(AddFopActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(BankAccountSelectedEvent event) {
        peer.onBankAccountSelected(event);
    }
}

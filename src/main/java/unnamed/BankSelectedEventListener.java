/*
 * Binder listener that forwards each BankSelectedEvent unchanged to
 * AddFopActivityPeer.onBankSelected; it keeps no other state.
 */
package unnamed;

/** Hands a {@link BankSelectedEvent} to the add-payment-method screen's peer. */
public final class BankSelectedEventListener implements ComponentBinder.Listener<BankSelectedEvent> {
    private final AddFopActivityPeer peer;

    public BankSelectedEventListener(AddFopActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(BankSelectedEvent event) {
        peer.onBankSelected(event);
    }
}

/*
 * Binder listener that forwards each BankListDisplayEvent unchanged to
 * AddFopActivityPeer.onBankListDisplay; it keeps no state besides the peer.
 */
package unnamed;

/** Hands a {@link BankListDisplayEvent} to the add-payment-method screen's peer. */
public final class BankListDisplayEventListener implements ComponentBinder.Listener<BankListDisplayEvent> {
    private final AddFopActivityPeer peer;

    public BankListDisplayEventListener(AddFopActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(BankListDisplayEvent event) {
        peer.onBankListDisplay(event);
    }
}

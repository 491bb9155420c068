/*
 * Forwards each set-primary-account event, unchanged, to the peer given at construction. It does
 * no filtering and keeps no other state.
 */
package unnamed;

/** Hands a {@link SetPrimaryAccountEvent} to the payment accounts screen's peer. */
public final class SetPrimaryAccountEventListener implements ComponentBinder.Listener<SetPrimaryAccountEvent> {
    private final PaymentAccountsActivityPeer peer;

    public SetPrimaryAccountEventListener(PaymentAccountsActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(SetPrimaryAccountEvent event) {
        // The whole event object is passed on, so the peer reads all of its data.
        peer.onSetPrimaryAccount(event);
    }
}

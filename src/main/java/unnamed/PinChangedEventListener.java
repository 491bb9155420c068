/*
 * Forwards each PIN-changed event from the component binder to the payment accounts peer's
 * onPinChanged method. It keeps no state beyond that peer.
 */
package unnamed;

/** Hands a {@link PinChangedEvent} to the payment accounts screen's peer. */
public final class PinChangedEventListener implements ComponentBinder.Listener<PinChangedEvent> {
    private final PaymentAccountsActivityPeer peer;

    public PinChangedEventListener(PaymentAccountsActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(PinChangedEvent event) {
        peer.onPinChanged(event);
    }
}

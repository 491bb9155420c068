/*
 * Forwards each UpiPinSetEvent unchanged to the add-payment-method peer's onUpiPinSet and adds no
 * logic of its own.
 */
package unnamed;

/** Hands a {@link UpiPinSetEvent} to the add-payment-method screen's peer. */
public final class UpiPinSetEventListener implements ComponentBinder.Listener<UpiPinSetEvent> {
    private final AddFopActivityPeer peer;

    public UpiPinSetEventListener(AddFopActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(UpiPinSetEvent event) {
        peer.onUpiPinSet(event);
    }
}

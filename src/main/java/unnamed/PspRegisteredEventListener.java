/*
 * Listener that forwards each PspRegisteredEvent unchanged to the add-payment-method activity peer
 * given at construction; it keeps no state beyond that peer.
 */
package unnamed;

/** Hands a {@link PspRegisteredEvent} to the add-payment-method screen's peer. */
public final class PspRegisteredEventListener implements ComponentBinder.Listener<PspRegisteredEvent> {
    private final AddFopActivityPeer peer;

    public PspRegisteredEventListener(AddFopActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(PspRegisteredEvent event) {
        peer.onPspRegistered(event);
    }
}

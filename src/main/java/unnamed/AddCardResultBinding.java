/*
 * A listener holding the add-card screen's peer that forwards each result event to onCardAdded,
 * which sets RESULT_OK and closes the screen.
 */
package unnamed;

/** Hands an {@link AddCardResultEvent} to the add-card screen's peer. */
public final class AddCardResultBinding implements ComponentBinder.Listener<AddCardResultEvent> {
    private final AddCardActivityPeer peer;

    public AddCardResultBinding(AddCardActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(AddCardResultEvent event) {
        peer.onCardAdded(event);
    }
}

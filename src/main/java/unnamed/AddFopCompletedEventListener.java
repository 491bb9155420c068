/*
 * A listener holding the screen's peer that forwards each completion event to onAddFopCompleted,
 * which returns the result and closes the screen.
 */
package unnamed;

/** Hands a {@link AddFopCompletedEvent} to the add-payment-method screen's peer. */
public final class AddFopCompletedEventListener implements ComponentBinder.Listener<AddFopCompletedEvent> {
    private final AddFopActivityPeer peer;

    public AddFopCompletedEventListener(AddFopActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(AddFopCompletedEvent event) {
        peer.onAddFopCompleted(event);
    }
}

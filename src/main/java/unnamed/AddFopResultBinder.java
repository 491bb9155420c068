/*
 * A listener holding AddFopPeer that forwards each result event to onAdded, which returns its
 * intent with RESULT_OK.
 */
package unnamed;

/** Hands a {@link AddFopResultEvent} of the add-payment-method flow to the screen's peer. */
public final class AddFopResultBinder implements ComponentBinder.Listener<AddFopResultEvent> {
    private final AddFopPeer peer;

    public AddFopResultBinder(AddFopPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(AddFopResultEvent event) {
        peer.onAdded(event);
    }
}

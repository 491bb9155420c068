/*
 * A listener holding AddFopPeer that forwards each failure event to onFailed, which closes the
 * screen with RESULT_FAILED.
 */
package unnamed;

/** Hands a {@link AddFopErrorEvent} of the add-payment-method flow to the screen's peer. */
public final class AddFopErrorBinder implements ComponentBinder.Listener<AddFopErrorEvent> {
    private final AddFopPeer peer;

    public AddFopErrorBinder(AddFopPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(AddFopErrorEvent event) {
        peer.onFailed(event);
    }
}

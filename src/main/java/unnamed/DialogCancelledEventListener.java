/*
 * Event listener that forwards each DialogCancelledEvent unchanged to the AddFopActivityPeer given
 * at construction, making one call per event.
 */
package unnamed;

/** Hands a {@link DialogCancelledEvent} to the add-payment-method screen's peer. */
public final class DialogCancelledEventListener implements ComponentBinder.Listener<DialogCancelledEvent> {
    private final AddFopActivityPeer peer;

    public DialogCancelledEventListener(AddFopActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(DialogCancelledEvent event) {
        // The call runs synchronously on whatever thread delivers the event.
        peer.onDialogCancelled(event);
    }
}

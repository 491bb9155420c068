/*
 * Event listener that forwards each DialogDismissedEvent unchanged to the AddFopActivityPeer given
 * at construction, making one call per event.
 */
package unnamed;

/** Hands a {@link DialogDismissedEvent} to the add-payment-method screen's peer. */
public final class DialogDismissedEventListener implements ComponentBinder.Listener<DialogDismissedEvent> {
    private final AddFopActivityPeer peer;

    public DialogDismissedEventListener(AddFopActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(DialogDismissedEvent event) {
        // The call runs synchronously on whatever thread delivers the event.
        peer.onDialogDismissed(event);
    }
}

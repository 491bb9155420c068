package unnamed;

/** Hands the UPI credentials screen's dialog events to its peer. */
public final class DialogEventListener implements ComponentBinder.Listener<DialogEvent> {
    public final UpiCredentialsActivityPeer peer;

    public DialogEventListener(UpiCredentialsActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(DialogEvent event) {
        peer.onDialogEvent(event);
    }
}

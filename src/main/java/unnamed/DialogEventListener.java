/*
 * Listener bound to one DialogHandler at construction; onEvent forwards every DialogEvent to it
 * unchanged and synchronously.
 */
package unnamed;

/** Hands a screen's dialog events to its peer. */
public class DialogEventListener implements ComponentBinder.Listener<DialogEvent> {
    public final DialogHandler peer;

    public DialogEventListener(DialogHandler peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(DialogEvent event) {
        peer.onDialogEvent(event);
    }
}

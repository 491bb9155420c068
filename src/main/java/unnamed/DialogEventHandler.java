/*
 * Adds no behaviour of its own: each event still goes to the peer's onDialogEvent.
 */
package unnamed;

/** A {@link DialogEventListener} under the name the conversation screen uses. */
public final class DialogEventHandler extends DialogEventListener {
    public DialogEventHandler(DialogHandler peer) {
        super(peer);
    }
}

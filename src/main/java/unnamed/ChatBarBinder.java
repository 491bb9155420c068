/*
 * Listens for ImeBackAction events through ComponentBinder and acts on the peer's field.
 */
package unnamed;

/** The keyboard's back key over a chat bar takes the focus (and the caret) off its field. */
public final class ChatBarBinder implements ComponentBinder.Listener<ImeBackAction> {
    private final ChatBarPeer peer;

    public ChatBarBinder(ChatBarPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(ImeBackAction event) {
        // The field stays null until the view is attached, so an earlier event does nothing.
        if (peer.editText != null) {
            peer.editText.clearFocus();
            peer.editText.setCursorVisible(false);
        }
    }
}

/*
 * A listener holding the add-card screen's peer that forwards each add-card event to onAddCard,
 * which starts the tokenization flow.
 */
package unnamed;

/** Hands the add-card page's {@link AddCardEvent} to the screen's peer. */
public final class AddCardEventBinding implements ComponentBinder.Listener<AddCardEvent> {
    private final AddCardActivityPeer peer;

    public AddCardEventBinding(AddCardActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(AddCardEvent event) {
        peer.onAddCard(event);
    }
}

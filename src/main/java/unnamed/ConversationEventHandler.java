/*
 * Registers the screen's peer as listener: each event is forwarded unchanged to the peer, which
 * starts its intent or logs it.
 */
package unnamed;

/** Hands the conversation screen's {@link ConversationEvent}s to its peer. */
public final class ConversationEventHandler implements ComponentBinder.Listener<ConversationEvent> {
    private final ConversationActivityPeer peer;

    public ConversationEventHandler(ConversationActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(ConversationEvent event) {
        peer.onConversationEvent(event);
    }
}

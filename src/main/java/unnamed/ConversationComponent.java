/*
 * Exposes the dependency graph entry that yields the conversation screen's peer.
 */
package unnamed;

/** The graph of the conversation screen: it builds the screen's peer. */
public interface ConversationComponent {
    ConversationActivityPeer conversationActivityPeer();
}

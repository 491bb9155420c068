/*
 * Exposes one method that supplies a chat bar's peer.
 */
package unnamed;

/** Creates the peer of a chat bar. */
public interface ChatBarComponent {
    ChatBarPeer createChatBarPeer();
}

/*
 * A single accessor through which an activity component supplies the add-card peer.
 */
package unnamed;

/** What an activity component gives the add-card screen: its peer. */
public interface AddCardActivityPeerComponent {
    AddCardActivityPeer addCardActivityPeer();
}

/*
 * A single accessor through which an activity component supplies the add-payment-method peer.
 */
package unnamed;

/** What an activity component gives the add-payment-method screen: its peer. */
public interface AddFopActivityPeerEntryPoint {
    AddFopActivityPeer addFopActivityPeer();
}

/*
 * Dependency component that hands out the credentials screen's peer.
 */
package unnamed;

/** Builds the peer of a UpiCredentialsActivity. */
public interface UpiCredentialsActivityComponent {
    UpiCredentialsActivityPeer buildPeer();
}

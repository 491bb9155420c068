/*
 * Lets a component build the peer for a logo masthead view.
 */
package unnamed;

/** What a component gives a {@code LogoMastheadView}: its peer. */
public interface LogoMastheadComponent {
    LogoMastheadPeer createPeerDelegate();
}

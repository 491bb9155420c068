/*
 * Lets a component hand out the peer of a full-screen view.
 */
package unnamed;

/** What a component gives a {@code WrapperFullscreenView}: its peer. */
public interface FullscreenViewComponent {
    FullscreenViewPeer fullscreenViewPeer();
}

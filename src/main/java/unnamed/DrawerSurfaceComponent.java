/*
 * Single factory method through which the fragment's component builds its peer.
 */
package unnamed;

/** The component of the drawer surface fragment: it builds the fragment's peer. */
public interface DrawerSurfaceComponent {
    DrawerSurfacePeer createPeer();
}

/*
 * Dependency component that hands out the mock fragment's peer.
 */
package unnamed;

/** Builds the peer of a UpiMockFragment. */
public interface UpiMockFragmentComponent {
    UpiMockFragmentPeer buildPeer();
}

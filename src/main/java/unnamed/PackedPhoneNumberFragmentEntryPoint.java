/*
 * The page's component exposes one factory method, which builds the page's peer.
 */
package unnamed;

/** The component of the packed phone number page: it builds the page's peer. */
public interface PackedPhoneNumberFragmentEntryPoint {
    PackedPhoneNumberFragmentPeer createPeer();
}

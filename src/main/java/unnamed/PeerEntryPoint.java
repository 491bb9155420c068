/*
 * Declares the one factory method a field's component exposes to build its peer.
 */
package unnamed;

/** Creates the peer of an autofilled phone-number field (given by the field's own component). */
public interface PeerEntryPoint {
    AutofillPhoneNumberEditTextPeer createPeer();
}

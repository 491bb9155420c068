/*
 * Implemented by EnterReferralCodeComponentImpl, which builds a new peer on each call.
 */
package unnamed;

/** What an activity's component gives the enter-referral-code screen: its peer. */
public interface EnterReferralCodeComponent {
    EnterReferralCodePeer createPeer();
}

/*
 * Gives access to the InAppPaymentActivityPeer that holds the payment screen's logic.
 */
package unnamed;

/** What an activity component gives the in-app payment screen: its peer. */
public interface InAppPaymentActivityComponent {
    InAppPaymentActivityPeer inAppPaymentActivityPeer();
}

/*
 * Gives access to the InAppPaymentDataPeer holding the payment-data screen's logic.
 */
package unnamed;

/** What an activity component gives the in-app payment-data screen: its peer. */
public interface InAppPaymentDataComponent {
    InAppPaymentDataPeer getInAppPaymentDataPeer();
}

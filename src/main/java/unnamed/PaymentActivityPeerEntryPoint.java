/*
 * Lets code that holds an activity component obtain that screen's PaymentActivityPeer.
 */
package unnamed;

/** What an activity component gives the payment screen: its peer. */
public interface PaymentActivityPeerEntryPoint {
    PaymentActivityPeer paymentActivityPeer();
}

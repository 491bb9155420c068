/*
 * Lets code that holds an activity component obtain that screen's PaymentAccountsActivityPeer.
 */
package unnamed;

/** What an activity component gives the payment accounts screen: its peer. */
public interface PaymentAccountsPeerEntryPoint {
    PaymentAccountsActivityPeer paymentAccountsActivityPeer();
}

/*
 * One abstract accessor with no default; each implementing component must return the peer itself.
 */
package unnamed;

/** What an activity component gives the web payment screen: its peer. */
public interface ActivityEntryPoint2 {
    WebPaymentPeer getWebPaymentPeer();
}

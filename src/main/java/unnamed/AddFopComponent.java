/*
 * A single accessor through which an activity component supplies the UPI flow's AddFopPeer.
 */
package unnamed;

/** What an activity component gives the UPI add-payment-method screen: its peer. */
public interface AddFopComponent {
    AddFopPeer getAddFopPeer();
}

/*
 * Lets the activity graph hand the screen its peer.
 */
package unnamed;

/** The activity graph's entry point of the phone number setting screen: its peer. */
public interface PhoneNumberSettingComponent {
    PhoneNumberSettingPeer getPeerInstance();
}

/*
 * Lets an activity get its ResetGooglePinActivityPeer from its component.
 */
package unnamed;

/** What an activity component gives the reset-Google-PIN screen: its peer. */
public interface ResetGooglePinActivityPeerEntryPoint {
    ResetGooglePinActivityPeer resetGooglePinActivityPeer();
}

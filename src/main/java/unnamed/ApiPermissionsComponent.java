/*
 * Declares the one factory that the screen's activity component must offer: making its peer.
 */
package unnamed;

/** What an activity component gives the API-permissions screen: its peer. */
public interface ApiPermissionsComponent {
    ApiPermissionsPeer createPeer();
}

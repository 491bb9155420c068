/*
 * Single accessor; how the peer is built and scoped is up to the implementing component.
 */
package unnamed;

/** What an activity's component gives the all-contacts screen: its peer. */
public interface AllContactsActivityEntryPoint {
    AllContactsActivityPeer allContactsActivityPeer();
}

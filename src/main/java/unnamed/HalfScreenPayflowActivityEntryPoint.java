/*
 * Single factory method through which the activity's component creates its peer.
 */
package unnamed;

/** What an activity component gives the half-screen pay flow: its peer. */
public interface HalfScreenPayflowActivityEntryPoint {
    HalfScreenPayflowActivityPeer createPeer();
}

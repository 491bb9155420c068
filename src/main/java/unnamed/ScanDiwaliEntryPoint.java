/*
 * Accessor interface that exposes the scan activity peer.
 */
package unnamed;

/** What an activity component gives the Diwali scan screen: its peer. */
public interface ScanDiwaliEntryPoint {
    MicroappScanDiwaliActivityPeer scanDiwaliActivityPeer();
}

/*
 * Exposes the scan result screen's peer to code that holds the activity's component.
 */
package unnamed;

/** What an activity's component gives the Diwali scan result screen: its peer. */
public interface DiwaliScanResultComponent {
    DiwaliScanResultPeer diwaliScanResultPeer();
}

/*
 * Forwards each scan result event from the binder to the result screen's peer, which does all the
 * work.
 */
package unnamed;

/** Hands the Diwali scan result screen's results to its peer. */
public final class ScanResultEventHandler implements ComponentBinder.Listener<ScanResultEvent> {
    private final DiwaliScanResultPeer peer;

    public ScanResultEventHandler(DiwaliScanResultPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(ScanResultEvent event) {
        peer.onScanResult(event);
    }
}

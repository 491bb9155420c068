/*
 * Forwards each detail-request event from the binder straight to the result screen's peer, and
 * holds no state besides that peer.
 */
package unnamed;

/** Hands the Diwali scan result screen's requests for details to its peer. */
public final class ScanResultDetailEventHandler implements ComponentBinder.Listener<ScanResultDetailEvent> {
    private final DiwaliScanResultPeer peer;

    public ScanResultDetailEventHandler(DiwaliScanResultPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(ScanResultDetailEvent event) {
        peer.onDetailRequested(event);
    }
}

/*
 * Listener that forwards each event's code to the peer's onCodeScanned, using the peer given at
 * construction.
 */
package unnamed;

/** Hands each {@link ScanDiwaliHandler} event the Diwali scan screen receives to its peer. */
public final class ScanDiwaliPeerAdapter implements ComponentBinder.Listener<ScanDiwaliHandler> {
    private final MicroappScanDiwaliActivityPeer peer;

    public ScanDiwaliPeerAdapter(MicroappScanDiwaliActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(ScanDiwaliHandler event) {
        // Runs on whichever thread delivers the event.
        peer.onCodeScanned(event.code);
    }
}

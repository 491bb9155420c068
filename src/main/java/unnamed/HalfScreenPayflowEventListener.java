/*
 * Adapts ComponentBinder's listener callback to the peer: each event becomes exactly one
 * onSheetDismissed call.
 */
package unnamed;

/** Hands a {@link HalfScreenPayflowEvent} to the half-screen pay flow's peer. */
public final class HalfScreenPayflowEventListener implements ComponentBinder.Listener<HalfScreenPayflowEvent> {
    private final HalfScreenPayflowActivityPeer peer;

    public HalfScreenPayflowEventListener(HalfScreenPayflowActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(HalfScreenPayflowEvent event) {
        peer.onSheetDismissed(event);
    }
}

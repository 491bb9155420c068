/*
 * Forwards each SelectorEvent unchanged to the select method of the SelectorViewPeer given at
 * construction.
 */
package unnamed;

/** Hands the selector's {@link SelectorEvent}s to its peer. */
public final class SelectorPeerEventHandler implements ComponentBinder.Listener<SelectorEvent> {
    private final SelectorViewPeer peer;

    public SelectorPeerEventHandler(SelectorViewPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(SelectorEvent event) {
        peer.select(event);
    }
}

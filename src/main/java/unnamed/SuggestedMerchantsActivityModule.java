/*
 * A DialogEvent listener that forwards every event, unfiltered, to the screen's peer, which then
 * closes the screen.
 */
package unnamed;

/** Hands the suggested merchants screen's dialog events to its peer. */
public final class SuggestedMerchantsActivityModule implements ComponentBinder.Listener<DialogEvent> {
    private final SuggestedMerchantsActivityPeer peer;

    public SuggestedMerchantsActivityModule(SuggestedMerchantsActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(DialogEvent event) {
        peer.onDialogEvent(event);
    }
}

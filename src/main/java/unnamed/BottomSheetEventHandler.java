/*
 * Adapts ComponentBinder's listener interface to one MainActivityPeer; each event is passed
 * unchanged to onBottomSheetEvent.
 */
package unnamed;

/** Hands the main activity's {@link BottomSheetEvent}s to its peer. */
public final class BottomSheetEventHandler implements ComponentBinder.Listener<BottomSheetEvent> {
    private final MainActivityPeer peer;

    public BottomSheetEventHandler(MainActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(BottomSheetEvent event) {
        peer.onBottomSheetEvent(event);
    }
}

/*
 * Binder listener that passes every event it receives, unchanged, to onCommonUi of the peer given
 * at construction.
 */
package unnamed;

/** Hands a {@link CommonUiEvent} to the half-screen pay flow's peer. */
public final class CommonUiEventListener implements ComponentBinder.Listener<CommonUiEvent> {
    private final HalfScreenPayflowActivityPeer peer;

    public CommonUiEventListener(HalfScreenPayflowActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(CommonUiEvent event) {
        peer.onCommonUi(event);
    }
}

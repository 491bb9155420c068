package unnamed;

/** Hands a {@link PayflowEvent} to the half-screen pay flow's peer. */
public final class PayflowEventListener implements ComponentBinder.Listener<PayflowEvent> {
    private final HalfScreenPayflowActivityPeer peer;

    public PayflowEventListener(HalfScreenPayflowActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(PayflowEvent event) {
        peer.onPayflowFinished(event);
    }
}

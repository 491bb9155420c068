/*
 * Registered for ResetPinFailedEvent. Each event goes to the peer, which puts its reason into the
 * failure result and finishes.
 */
package unnamed;

/** Hands a {@link ResetPinFailedEvent} to the reset-Google-PIN screen's peer. */
public final class ResetPinFailedListener implements ComponentBinder.Listener<ResetPinFailedEvent> {
    private final ResetGooglePinActivityPeer peer;

    public ResetPinFailedListener(ResetGooglePinActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(ResetPinFailedEvent event) {
        peer.onResetFailed(event);
    }
}

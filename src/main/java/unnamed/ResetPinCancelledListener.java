/*
 * Registered for ResetPinCancelledEvent. Each event passes unchanged to the peer, which sets a
 * cancelled result and closes the activity.
 */
package unnamed;

/** Hands a {@link ResetPinCancelledEvent} to the reset-Google-PIN screen's peer. */
public final class ResetPinCancelledListener implements ComponentBinder.Listener<ResetPinCancelledEvent> {
    private final ResetGooglePinActivityPeer peer;

    public ResetPinCancelledListener(ResetGooglePinActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(ResetPinCancelledEvent event) {
        peer.onResetCancelled(event);
    }
}

/*
 * Registered for ResetPinCompletedEvent. Each event passes unchanged to the peer, which sets
 * RESULT_OK and closes the activity.
 */
package unnamed;

/** Hands a {@link ResetPinCompletedEvent} to the reset-Google-PIN screen's peer. */
public final class ResetPinCompletedListener implements ComponentBinder.Listener<ResetPinCompletedEvent> {
    private final ResetGooglePinActivityPeer peer;

    public ResetPinCompletedListener(ResetGooglePinActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(ResetPinCompletedEvent event) {
        peer.onResetCompleted(event);
    }
}

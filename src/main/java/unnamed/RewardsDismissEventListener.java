/*
 * An event listener that forwards each dismiss event unchanged to the payment screen's peer, which
 * decides what happens next.
 */
package unnamed;

/** Hands a {@link RewardsDismissEvent} to the payment screen's peer. */
public final class RewardsDismissEventListener implements ComponentBinder.Listener<RewardsDismissEvent> {
    private final PaymentActivityPeer peer;

    public RewardsDismissEventListener(PaymentActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(RewardsDismissEvent event) {
        peer.onRewardsDismissed(event);
    }
}

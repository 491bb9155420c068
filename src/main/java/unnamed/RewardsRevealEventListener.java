/*
 * Forwards each reveal event unchanged to the payment screen's peer.
 */
package unnamed;

/** Hands a {@link RewardsRevealEvent} to the payment screen's peer. */
public final class RewardsRevealEventListener implements ComponentBinder.Listener<RewardsRevealEvent> {
    private final PaymentActivityPeer peer;

    public RewardsRevealEventListener(PaymentActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(RewardsRevealEvent event) {
        peer.onRewardsRevealed(event);
    }
}

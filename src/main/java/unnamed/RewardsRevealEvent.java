/*
 * An immutable event that carries a revealed payment reward's rewards delta to its listeners.
 */
package unnamed;

/** The payment's reward was revealed: the rewards the transaction earned. */
public final class RewardsRevealEvent {
    public final TransactionRewardsDelta rewardsDelta;

    public RewardsRevealEvent(TransactionRewardsDelta rewardsDelta) {
        this.rewardsDelta = rewardsDelta;
    }
}

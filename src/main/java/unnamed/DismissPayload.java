/*
 * Immutable carrier of one reward, which is null when the card could no longer be scratched.
 */
package unnamed;

/** What closing a zoomed scratch card tells its host: the reward the card held while it could be scratched, else null. */
public final class DismissPayload {
    public final LuckyDrawReward reward;

    public DismissPayload(LuckyDrawReward reward) {
        this.reward = reward;
    }
}

/*
 * The immutable view state of one scratch card, built only through create.
 */
package unnamed;

/** What a scratch card shows: its reward (and the reward's helper banner), and whether it is scratched. */
public final class ScratchCardInfo {
    public final LuckyDrawReward reward;
    /** The reward whose {@code banner} the card shows. */
    public final LuckyDrawReward helperBanner;
    public final boolean scratched;

    private ScratchCardInfo(LuckyDrawReward reward, boolean scratched) {
        this.reward = reward;
        // helperBanner is always the same object as reward.
        this.helperBanner = reward;
        this.scratched = scratched;
    }

    /**
     * ScratchCompletionListener calls this with scratched set to true once the reveal has run.
     */
    public static ScratchCardInfo create(LuckyDrawReward reward, boolean scratched) {
        return new ScratchCardInfo(reward, scratched);
    }
}

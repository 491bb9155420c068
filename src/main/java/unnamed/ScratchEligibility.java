/*
 * A static check of whether a scratch card can still be scratched.
 */
package unnamed;

/** Whether a scratch card may be scratched: a redeemable reward not scratched yet. */
public final class ScratchEligibility {
    private ScratchEligibility() {}

    public static boolean canScratch(ScratchCardInfo info) {
        // A missing inner reward is judged as the default instance.
        Reward reward = info.reward.reward == null ? Reward.DEFAULT_INSTANCE : info.reward.reward;
        return !info.scratched && RewardUtils.getState(reward) == RewardState.REDEEMABLE;
    }
}

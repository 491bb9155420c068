/*
 * Static, null-tolerant readers of a Reward. A missing status or display falls back to the shared
 * defaults. A missing coupon or sponsorship reads as false, or as the default sponsorship.
 */
package unnamed;

/** Reads a reward's state, action, coupon and sponsor. */
public final class RewardUtils {
    private RewardUtils() {}

    /** Its status's state; UNKNOWN when it has none or an unknown number. */
    public static RewardState getState(Reward reward) {
        // A null status reads the default's 0 and gives UNKNOWN; a number with no state, such as
        // 9, gives null, which also becomes UNKNOWN.
        RewardState state = RewardState.forNumber(
                (reward.status == null ? RewardStatus.DEFAULT_INSTANCE : reward.status).state);
        return state == null ? RewardState.UNKNOWN : state;
    }

    /** Whether its card's content is an action (content case 10). */
    public static boolean hasAction(Reward reward) {
        RewardDisplay display = reward.display == null ? RewardDisplay.DEFAULT_INSTANCE : reward.display;
        // A display without a card counts as having no action.
        return display.cardDisplay != null && display.cardDisplay.contentCase == 10;
    }

    public static boolean isCoupon(Reward reward) {
        return reward.coupon != null;
    }

    /** Whether its coupon's card hides the code; false for other rewards. */
    public static boolean isCodeHidden(Reward reward) {
        return reward.coupon != null && reward.coupon.codeHidden;
    }

    public static boolean isSponsored(Reward reward) {
        return reward.sponsorship != null;
    }

    public static Sponsorship getSponsorship(Reward reward) {
        // Never returns null, so callers can read fields without checking.
        return reward.sponsorship == null ? Sponsorship.DEFAULT_INSTANCE : reward.sponsorship;
    }
}

/*
 * A plain reward record with a shared empty default. rewardId starts empty rather than null, while
 * display, status, coupon and sponsorship stay null until set. RewardUtils reads those nulls as
 * defaults or as absence.
 */
package unnamed;

/** A reward as the rewards service gives it: its id, how its card shows, its status, and its coupon or sponsor if any. */
public final class Reward {
    public static final Reward DEFAULT_INSTANCE = new Reward();
    public String rewardId = "";
    public RewardDisplay display;
    public RewardStatus status;
    /** Set for a coupon reward. */
    public Coupon coupon;
    /** Set for a reward a sponsor offers. */
    public Sponsorship sponsorship;

    /** A coupon's code, and whether its card hides the code. */
    public static final class Coupon {
        public String code = "";
        public boolean codeHidden;
    }
}

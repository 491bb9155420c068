/*
 * Holds a scratch card's reward and banner as two mutable fields.
 */
package unnamed;

/** A reward as its scratch card holds it, with the helper banner the card shows. */
public final class LuckyDrawReward {
    public Reward reward;
    public HelperBanner banner;
}

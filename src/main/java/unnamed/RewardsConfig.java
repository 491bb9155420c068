/*
 * An immutable pair of reveal durations in milliseconds; nothing here checks that they are
 * positive or that the fast one is shorter.
 */
package unnamed;

/** How long a scratch card's reveal animation runs, normally and in fast mode. */
public final class RewardsConfig {
    public final long revealMillis;
    public final long fastRevealMillis;

    public RewardsConfig(long revealMillis, long fastRevealMillis) {
        this.revealMillis = revealMillis;
        this.fastRevealMillis = fastRevealMillis;
    }
}

/*
 * An immutable bundle of the current time in milliseconds, the account name and the feature
 * weights used to score candidates.
 */
package unnamed;

/** What candidates are scored with: the current time, the account and the feature weights. */
public final class ScoringInput {
    public final long currentTimeMillis;
    public final String accountName;
    public final Object weights;

    public ScoringInput(long currentTimeMillis, String accountName, Object weights) {
        this.currentTimeMillis = currentTimeMillis;
        this.accountName = accountName;
        this.weights = weights;
    }
}

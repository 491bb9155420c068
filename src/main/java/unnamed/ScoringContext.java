/*
 * An immutable pair of a scoring timestamp and a decay half-life, both in milliseconds.
 */
package unnamed;

/** When and how interactions are scored: the time scores are computed at and the decay half-life. */
public final class ScoringContext {
    public final long nowMillis;
    public final long halfLifeMillis;

    public ScoringContext(long nowMillis, long halfLifeMillis) {
        this.nowMillis = nowMillis;
        this.halfLifeMillis = halfLifeMillis;
    }
}

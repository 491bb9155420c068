/*
 * Immutable settings of a caching sampler, fixed at construction; none is range-checked here, so
 * nothing keeps probability between 0 and 1.
 */
package unnamed;

/** Settings of a caching sampler: sampling probability, days a decision is kept, the limit and details. */
public final class CachingConfig {
    public final double probability;
    public final int days;
    public final int limit;
    public final Object details;

    public CachingConfig(double probability, int days, int limit, Object details) {
        this.probability = probability;
        this.days = days;
        this.limit = limit;
        this.details = details;
    }
}

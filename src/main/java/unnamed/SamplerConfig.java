/*
 * Immutable value object whose equals and hashCode let it serve as a cache key.
 */
package unnamed;

import java.util.Objects;

/**
 * Configuration of a caching sampler: the sampler type, the sampling probability, and for how
 * many days (and up to which limit) a decision is reused. Equal configs share cached decisions.
 */
public final class SamplerConfig {
    public final int samplerType;
    public final double probability;
    /** Same value as {@link #probability}. */
    public final double rate;
    public final int days;
    public final int limit;
    public final Object details;

    public SamplerConfig(int samplerType, double probability, int days, int limit, Object details) {
        this.samplerType = samplerType;
        this.probability = probability;
        // rate always equals probability, so leaving it out of equals and hashCode keeps them
        // consistent.
        this.rate = probability;
        this.days = days;
        this.limit = limit;
        this.details = details;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SamplerConfig)) {
            return false;
        }
        SamplerConfig other = (SamplerConfig) o;
        // Primitive fields are compared with ==, and details with Objects.equals, so two null
        // details match.
        return samplerType == other.samplerType && probability == other.probability && days == other.days
                && limit == other.limit && Objects.equals(details, other.details);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal configs give equal hashes.
        return Objects.hash(samplerType, probability, days, limit, details);
    }
}

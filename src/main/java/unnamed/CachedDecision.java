/*
 * Immutable pairing of a sampling decision with the j$.time Instant at which it expires.
 */
package unnamed;

import j$.time.Instant;

/** A sampling decision cached for a sampler config until its expiry instant. */
public final class CachedDecision {
    public final Object decision;
    private final Instant expiry;

    public CachedDecision(Object decision, Instant expiry) {
        this.decision = decision;
        this.expiry = expiry;
    }

    /** The instant from which the decision must be fetched again. */
    public Instant expiry() {
        return expiry;
    }
}

/*
 * Immutable input to a sampler that carries only the event's j$.time Instant.
 */
package unnamed;

import j$.time.Instant;

/** What a sampling decision is made for: the time of the event. */
public final class SamplingInputs {
    public final Instant timestamp;

    public SamplingInputs(Instant timestamp) {
        this.timestamp = timestamp;
    }
}

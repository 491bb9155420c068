/*
 * Immutable pair of a sampled flag and a probability, with shared constants for the never-sampled
 * and always-sampled cases.
 */
package unnamed;

/** Whether an event was sampled, and the probability to record alongside it. */
public final class SamplingDecision {
    public static final SamplingDecision NOT_SAMPLED = new SamplingDecision(false, 0.0);
    public static final SamplingDecision ALWAYS_SAMPLED = new SamplingDecision(true, 1.0);

    public final boolean sampled;
    public final double probability;

    private SamplingDecision(boolean sampled, double probability) {
        this.sampled = sampled;
        this.probability = probability;
    }

    /**
     * Allocates a new object each time, even for values that match the constants, so compare
     * fields rather than references.
     */
    public static SamplingDecision of(boolean sampled, double probability) {
        return new SamplingDecision(sampled, probability);
    }
}

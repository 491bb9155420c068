/*
 * Mutable holder whose probability is 0.0 until assigned.
 */
package unnamed;

/** The probability a sampler samples with. */
public class ProbabilityConfig {
    public double probability;
}

/*
 * Static helper that prefers a fetched decision and otherwise draws at random.
 */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

/** Sampling decisions for logging. */
public final class SamplingUtils {
    private SamplingUtils() {}

    /**
     * Whether to sample: the fetched decision when there is one, else a random draw that is
     * true with probability {@code rate} (0 to 1).
     */
    public static Boolean decide(Boolean fetched, double rate) {
        if (fetched != null) {
            return fetched;
        }
        // A rate of 1 or more always samples, and 0 or less never draws; e.g. rate 0.25 samples
        // when nextDouble is below 0.25, about one time in four.
        return rate >= 1.0 || (rate > 0.0 && ThreadLocalRandom.current().nextDouble() < rate);
    }
}

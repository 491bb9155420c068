/*
 * Collects the response in a holder; build returns the very object in holder.response, without
 * copying or checking it.
 */
package unnamed;

/** Builds the response of an eligibility check: fill {@code holder.response}, then {@link #build}. */
public class CheckEligibilityResponseBuilder {
    public final EligibilityResponseHolder holder = new EligibilityResponseHolder();

    public CheckEligibilityResponse build() {
        return holder.response;
    }
}

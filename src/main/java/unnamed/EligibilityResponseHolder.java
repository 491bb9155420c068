/*
 * Owns one CheckEligibilityResponse, created with the holder and never replaced.
 */
package unnamed;

/** Holds the CheckEligibilityResponse being built. */
public class EligibilityResponseHolder {
    public final CheckEligibilityResponse response = new CheckEligibilityResponse();
}

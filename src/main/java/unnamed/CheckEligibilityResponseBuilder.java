package unnamed;

/** Builds a CheckEligibilityResponse. */
public class CheckEligibilityResponseBuilder {
    public EligibilityResponseHolder holder;
    public CheckEligibilityResponseBuilder build() {
        return this;
    }
}

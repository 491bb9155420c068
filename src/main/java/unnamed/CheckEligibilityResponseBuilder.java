package unnamed;

/** The check eligibility response builder type. */
public class CheckEligibilityResponseBuilder {
    public EligibilityResponseHolder holder;
    public CheckEligibilityResponseBuilder build() {
        return this;
    }
}

package unnamed;

/** The check eligibility response type. */
public class CheckEligibilityResponse {
    public Object status;
    public Object header;
}

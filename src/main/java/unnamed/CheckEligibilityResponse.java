package unnamed;

/** The response of an eligibility check: its status and header. */
public class CheckEligibilityResponse {
    public Object status;
    public Object header;
}

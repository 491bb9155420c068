package unnamed;

/** Holds an eligibility check response. */
public class EligibilityResponseHolder {
    public Object response;
}

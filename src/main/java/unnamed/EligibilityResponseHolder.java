package unnamed;

/** The eligibility response holder type. */
public class EligibilityResponseHolder {
    public Object response;
}

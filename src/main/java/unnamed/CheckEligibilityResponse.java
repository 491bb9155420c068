/*
 * A plain holder whose status and header stay null until assigned.
 */
package unnamed;

/** The response of an eligibility check: its status and a summary header of the payment method. */
public class CheckEligibilityResponse {
    public StatusInfo status;
    public ProtoSummary header;
}

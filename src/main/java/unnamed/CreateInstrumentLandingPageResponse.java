/*
 * Holds a landing page creation's status and payment summary header.
 */
package unnamed;

/** The response of creating an instrument landing page: its status and a summary header of the payment method. */
public class CreateInstrumentLandingPageResponse {
    public StatusInfo status;
    public ProtoSummary header;
}

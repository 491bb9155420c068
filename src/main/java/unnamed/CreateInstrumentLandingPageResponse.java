package unnamed;

/** The response of creating an instrument landing page: its status and header. */
public class CreateInstrumentLandingPageResponse {
    public Object status;
    public Object header;
}

package unnamed;

/** The create instrument landing page response type. */
public class CreateInstrumentLandingPageResponse {
    public Object status;
    public Object header;
}

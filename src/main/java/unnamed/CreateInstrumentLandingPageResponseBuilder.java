package unnamed;

/** The create instrument landing page response builder type. */
public class CreateInstrumentLandingPageResponseBuilder {
    public LandingPageResponseHolder holder;
    public CreateInstrumentLandingPageResponseBuilder build() {
        return this;
    }
}

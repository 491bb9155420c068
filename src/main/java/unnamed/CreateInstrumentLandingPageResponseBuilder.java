package unnamed;

/** Builds a CreateInstrumentLandingPageResponse. */
public class CreateInstrumentLandingPageResponseBuilder {
    public LandingPageResponseHolder holder;
    public CreateInstrumentLandingPageResponseBuilder build() {
        return this;
    }
}

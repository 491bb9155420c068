/*
 * Collects the response in a holder; build returns holder.response as it stands at that moment,
 * without copying it.
 */
package unnamed;

/** Builds the response of creating an instrument landing page: fill {@code holder.response}, then {@link #build}. */
public class CreateInstrumentLandingPageResponseBuilder {
    public final LandingPageResponseHolder holder = new LandingPageResponseHolder();

    public CreateInstrumentLandingPageResponse build() {
        return holder.response;
    }
}
